/*
 * Day, week and month calendar views, made Parcelable by writing only the constant's name.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable

enum class CalendarViewType : Parcelable {
    Day,
    Week,
    Month;

    companion object CREATOR : Parcelable.Creator<CalendarViewType> {
        /**
         * Reads the name that writeToParcel wrote; a null or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CalendarViewType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
