/*
 * Holds a user's account profile and carries it across Android Parcels. writeToParcel writes the
 * fields in constructor order, and the nested Creator, published as CREATOR, reads them back in
 * that same order, so both must change together. Booleans travel as ints. phoneNumber is the only
 * string read back without a non-null assertion. getNameForUserId chooses between the profile's
 * own full name and the coparent name.
 */
package com.drasatra.tpandroid.core.storage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the account information of a user.
 */
data class TPAccountInfo(
        val userId: Int,
        var coparentName: String,
        var firstName: String,
        var lastName: String,
        val email: String,
        var phoneNumber: String?,
        var sendNewMessageEmails: Boolean,
        val timeZoneId: Int,
        val timeZoneString: String,
        var twoFactorEnabled: Boolean,
        var fullName: String,
        val initials: String,
        val createdWhenUtcTime: String,
        val matchedWhenUtcTime: String,
        val aiCalendarEventSuggestionsEnabled: Boolean = false,
        val aiPaymentSuggestionsEnabled: Boolean = false)
    : Parcelable {

    class Creator : Parcelable.Creator<TPAccountInfo> {
        override fun createFromParcel(parcel: Parcel): TPAccountInfo {
            // Reads must match writeToParcel's order exactly. If any string other than phoneNumber
            // comes back null, the !! assertion throws a NullPointerException.
            return TPAccountInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<TPAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TPAccountInfo> = Creator()
    }

    /**
     * Returns the user's own full name for their own id, the coparent's name otherwise.
     */
    fun getNameForUserId(currentUserId: Int): String {
        // For example, with userId 7, a currentUserId of 7 returns fullName and a currentUserId of
        // 8 returns coparentName.
        return if (userId == currentUserId) fullName else coparentName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(coparentName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        // A boolean is written as 1 or 0. On reading, createFromParcel treats any nonzero int as
        // true.
        dest.writeInt(if (sendNewMessageEmails) 1 else 0)
        dest.writeInt(timeZoneId)
        dest.writeString(timeZoneString)
        dest.writeInt(if (twoFactorEnabled) 1 else 0)
        dest.writeString(fullName)
        dest.writeString(initials)
        dest.writeString(createdWhenUtcTime)
        dest.writeString(matchedWhenUtcTime)
        dest.writeInt(if (aiCalendarEventSuggestionsEnabled) 1 else 0)
        dest.writeInt(if (aiPaymentSuggestionsEnabled) 1 else 0)
    }

}
