/*
 * Wraps a RequestInfo so it can be passed as a navigation argument. writeToParcel stores only the
 * nested RequestInfo, and CREATOR reads it back using this class's class loader.
 */
package com.drasatra.tpandroid.accountablepayments.ui.confirmrequest

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo

/**
 * This class is passed as an arg to ConfirmRequestFragment and as such must implement Parcelable
 */
class ConfirmRequestArgs(val requestInfo: RequestInfo) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(requestInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmRequestArgs> {
        override fun createFromParcel(parcel: Parcel): ConfirmRequestArgs {
            // The !! throws if the parcel holds null, so reading only succeeds after writeToParcel
            // stored a RequestInfo.
            return ConfirmRequestArgs(
                parcel.readParcelable(ConfirmRequestArgs::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmRequestArgs?> {
            return arrayOfNulls(size)
        }
    }
}
