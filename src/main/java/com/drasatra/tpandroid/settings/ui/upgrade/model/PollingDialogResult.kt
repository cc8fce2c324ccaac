/*
 * Holds the outcome the polling dialog reports, as a pair of flags for success and cancellation.
 * It can be passed in a Parcel by writing each flag as an int.
 */
package com.drasatra.tpandroid.settings.ui.upgrade.model

import android.os.Parcel
import android.os.Parcelable

data class PollingDialogResult(val success: Boolean,
                               val cancelled: Boolean) : Parcelable {

    /**
     * The flags are read in the same order writeToParcel writes them, and any non-zero int counts
     * as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(if (cancelled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery can find the factory
     * that rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<PollingDialogResult> {
        override fun createFromParcel(parcel: Parcel): PollingDialogResult {
            return PollingDialogResult(parcel)
        }

        override fun newArray(size: Int): Array<PollingDialogResult?> {
            return arrayOfNulls(size)
        }
    }
}
