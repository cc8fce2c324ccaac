/*
 * Parcelable wrapper for the upgrade choice, writing the flag as a single int.
 */
package com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade

import android.os.Parcel
import android.os.Parcelable

class PlaidUpgradeResult(val continueUpgrade: Boolean): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel reads any nonzero int as true.
        dest.writeInt(if (continueUpgrade) 1 else 0)
    }

    class Creator: Parcelable.Creator<PlaidUpgradeResult> {
        override fun createFromParcel(parcel: Parcel): PlaidUpgradeResult {
            return PlaidUpgradeResult(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaidUpgradeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android locates Parcelable creators by the name
         * CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
