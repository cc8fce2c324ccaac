/*
 * Three repeat frequencies, parceled as the constant name and restored with valueOf, so renaming a
 * constant breaks restoring older parcels and a null name fails at the !! assertion.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable

enum class RecurringFrequency : Parcelable {
    Daily,
    Weekly,
    Monthly;

    companion object CREATOR : Parcelable.Creator<RecurringFrequency> {
        override fun createFromParcel(parcel: Parcel) = RecurringFrequency.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<RecurringFrequency?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
