/*
 * Parcelable holder for a single success flag, so a poll outcome can travel inside a fragment
 * result bundle.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import android.os.Parcel
import android.os.Parcelable

class PollingUpgradeResult(val success: Boolean) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no content flags.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (success) 1 else 0) // Map to Int value (True == 1, False == 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PollingUpgradeResult> {
        override fun createFromParcel(parcel: Parcel): PollingUpgradeResult {
            // Reads back the one int that writeToParcel wrote; any nonzero value becomes true.
            return with(parcel) {
                PollingUpgradeResult(
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PollingUpgradeResult?> {
            return arrayOfNulls(size)
        }
    }
}
