/*
 * Carries an unmatched user's email and id, plus an optional case id, match code and username, and
 * passes them through Parcels. writeToParcel and Creator.createFromParcel share one field order.
 * The nullable caseId is encoded as a flag int, followed by the value only when it is present.
 */
package com.drasatra.tpandroid.core.storage.model

import android.os.Parcel
import android.os.Parcelable

data class UnmatchedUser(
        val email: String,
        val userId: Int,
        val caseId: Int? = null,
        val matchCode: String = "",
        val username: String = "")
    : Parcelable {

    class Creator : Parcelable.Creator<UnmatchedUser> {
        override fun createFromParcel(parcel: Parcel): UnmatchedUser {
            return UnmatchedUser(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnmatchedUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name Android looks up to unparcel this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnmatchedUser> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(userId)
        // A presence flag precedes the optional case id
        if (caseId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(caseId)
        }
        dest.writeString(matchCode)
        dest.writeString(username)
    }
}
