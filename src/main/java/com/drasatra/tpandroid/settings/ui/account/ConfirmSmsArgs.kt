/*
 * Carries the phone number to the SMS confirmation sheet as a Parcelable holding one string.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Parcel
import android.os.Parcelable

class ConfirmSmsArgs(val phoneNumber: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmSmsArgs?> =
            object : Parcelable.Creator<ConfirmSmsArgs?> {
                override fun createFromParcel(parcel: Parcel): ConfirmSmsArgs =
                    ConfirmSmsArgs(parcel.readString()!!)

                override fun newArray(size: Int): Array<ConfirmSmsArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
    }
}
