/*
 * Names the three recurrence frequencies and makes them Parcelable by writing the constant name as
 * a string.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable

enum class RecurringFrequency : Parcelable {
    Daily,
    Weekly,
    Monthly;

    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurringFrequency> {
            // valueOf throws on a null or unknown name, so the writer and reader must both use
            // this enum's names.
            override fun createFromParcel(parcel: Parcel) = RecurringFrequency.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<RecurringFrequency>(size)
        }
    }
}
