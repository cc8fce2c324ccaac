/*
 * Returns from the SMS confirmation sheet whether the phone number was confirmed, as a Parcelable
 * holding one flag.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Parcel
import android.os.Parcelable

class ConfirmSmsResult(val phoneNumberIsConfirmed: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmSmsResult?> =
            object : Parcelable.Creator<ConfirmSmsResult?> {
                override fun createFromParcel(parcel: Parcel): ConfirmSmsResult =
                    ConfirmSmsResult(parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ConfirmSmsResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (phoneNumberIsConfirmed) 1 else 0)
    }
}
