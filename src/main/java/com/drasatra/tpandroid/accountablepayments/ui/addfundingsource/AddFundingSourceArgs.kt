/*
 * Carries one FundingSourceInfo through a Parcel so it can travel as a navigation argument.
 * writeToParcel and createFromParcel must handle that single field in the same way.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo

class AddFundingSourceArgs(
    val info: FundingSourceInfo
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(info, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddFundingSourceArgs> {
        override fun createFromParcel(parcel: Parcel): AddFundingSourceArgs {
            // Reads with this class's loader so the nested FundingSourceInfo type can be resolved.
            // The !! throws if the parcel held null.
            return AddFundingSourceArgs(parcel.readParcelable(AddFundingSourceArgs::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<AddFundingSourceArgs?> {
            return arrayOfNulls(size)
        }
    }
}
