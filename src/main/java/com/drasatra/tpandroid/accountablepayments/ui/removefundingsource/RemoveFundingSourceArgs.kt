/*
 * Carries one FundingSource through a Bundle by nesting it as a Parcelable, so FundingSource is
 * itself Parcelable. CREATOR reads back the single field that writeToParcel wrote.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

/**
 * The funding source the remove dialog is opened for.
 */
class RemoveFundingSourceArgs(
    val fundingSource: FundingSource
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fundingSource, flags)
    }

    companion object CREATOR : Parcelable.Creator<RemoveFundingSourceArgs> {
        override fun createFromParcel(parcel: Parcel): RemoveFundingSourceArgs {
            // This class's loader is passed so the nested FundingSource class can be found; a null
            // entry fails here with a NullPointerException.
            return RemoveFundingSourceArgs(parcel.readParcelable(RemoveFundingSourceArgs::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RemoveFundingSourceArgs?> {
            return arrayOfNulls(size)
        }
    }
}
