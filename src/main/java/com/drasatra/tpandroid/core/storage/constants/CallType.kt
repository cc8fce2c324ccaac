/*
 * Maps integer call type codes to enum constants and makes them Parcelable. Parcelling writes the
 * constant's name rather than its numeric code, and reading looks the name up again, so renaming a
 * constant breaks parcels written earlier.
 */
package com.drasatra.tpandroid.core.storage.constants

import android.os.Parcel
import android.os.Parcelable

enum class CallType(val callType: Int): Parcelable {
    PHONE(0),
    VIDEO(1),
    VOICEMAIL(2),
    UNKNOWN(-1);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallType> = object : Parcelable.Creator<CallType> {
            override fun createFromParcel(parcel: Parcel): CallType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CallType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Null and any unlisted code, for example 5, fall through to UNKNOWN.
         */
        fun from(value: Int?) = when (value) {
            PHONE.callType -> PHONE
            VIDEO.callType -> VIDEO
            VOICEMAIL.callType -> VOICEMAIL
            else -> { UNKNOWN }
        }
    }
}
