/*
 * Carries a chosen start and end LocalDate through a Parcel, writing each as a Serializable and
 * reading them back through the CREATOR companion.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class SelectDateRangeResult(
    val start: LocalDate,
    val end: LocalDate
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, start first.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    companion object CREATOR : Parcelable.Creator<SelectDateRangeResult> {
        override fun createFromParcel(parcel: Parcel): SelectDateRangeResult {
            return SelectDateRangeResult(
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<SelectDateRangeResult?> {
            return arrayOfNulls(size)
        }
    }

}
