/*
 * Holds the onboarding details of an account and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with mfaEnabled carried as an
 * int.
 */
package com.drasatra.tpandroid.login.service.models

import android.os.Parcel
import android.os.Parcelable

data class UnmatchedInfo(
    val matchCode: String?,
    val emailAddress: String?,
    var coparentFirstName: String?,
    var coparentLastName: String?,
    val childFirstName: String?,
    val childDobString: String?,
    val mfaEnabled: Boolean,
    val phoneNumber: String?,
    val createdWhenUtcTime: String,
) : Parcelable {
    class Creator : Parcelable.Creator<UnmatchedInfo> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, because a mismatch
         * would shift every later value. A null createdWhenUtcTime in the parcel throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = UnmatchedInfo(
            matchCode = parcel.readString(),
            emailAddress = parcel.readString(),
            coparentFirstName = parcel.readString(),
            coparentLastName = parcel.readString(),
            childFirstName = parcel.readString(),
            childDobString = parcel.readString(),
            mfaEnabled = parcel.readInt() != 0,
            phoneNumber = parcel.readString(),
            createdWhenUtcTime = parcel.readString()!!,
        )
        override fun newArray(size: Int): Array<UnmatchedInfo?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnmatchedInfo> = Creator()
    }
    /**
     * Simple boolean check to see whether key fields of the coparent info are saved.
     *
     * @return Boolean with true value if all data present, return false if any are missing or empty.
     */
    fun hasCoparentInfoSaved(): Boolean {
        // Returns true only when every listed field is non-null and non-empty, so a null
        // coparentLastName makes it false; emailAddress, phoneNumber and mfaEnabled are not
        // checked.
        return listOf(matchCode,
            coparentFirstName,
            coparentLastName,
            childFirstName,
            childDobString,
            createdWhenUtcTime).all { element ->
            element?.isNotEmpty() ?: false
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchCode)
        dest.writeString(emailAddress)
        dest.writeString(coparentFirstName)
        dest.writeString(coparentLastName)
        dest.writeString(childFirstName)
        dest.writeString(childDobString)
        // Stored as 1 or 0; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (mfaEnabled) 1 else 0)
        dest.writeString(phoneNumber)
        dest.writeString(createdWhenUtcTime)
    }
}
