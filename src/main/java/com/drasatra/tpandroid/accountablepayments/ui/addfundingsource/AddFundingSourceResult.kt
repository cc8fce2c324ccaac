/*
 * Holds the outcome of linking a funding source, a linked flag and an error code, as a Parcelable.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import android.os.Parcel
import android.os.Parcelable

class AddFundingSourceResult(
    val accountLinked: Boolean,
    val errorCode: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, true as 1 and false as 0. On read, any nonzero value
        // counts as true.
        parcel.writeInt(if (accountLinked) 1 else 0)
        parcel.writeInt(errorCode)
    }

    companion object CREATOR : Parcelable.Creator<AddFundingSourceResult> {
        override fun createFromParcel(parcel: Parcel): AddFundingSourceResult {
            // Fields are read in the order they were written: the flag first, then the error code.
            return AddFundingSourceResult(
                accountLinked = parcel.readInt() != 0,
                errorCode = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AddFundingSourceResult?> {
            return arrayOfNulls(size)
        }
    }
}
