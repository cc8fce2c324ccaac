/*
 * Holds an environment's name and API base URL and makes the pair Parcelable for passing through
 * Android intents or bundles. Parcels are read by position, so writeToParcel and createFromParcel
 * must keep the same order: name, then apiBaseUrl.
 */
package com.drasatra.tpandroid.core.storage.environments

import android.os.Parcel
import android.os.Parcelable

data class TPEnvironment(
    val name: String,
    val apiBaseUrl: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(apiBaseUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TPEnvironment> = object : Parcelable.Creator<TPEnvironment> {
            override fun createFromParcel(parcel: Parcel): TPEnvironment {
                // The non-null assertions throw if the parcel holds a null string for either
                // field.
                return TPEnvironment(
                    name = parcel.readString()!!,
                    apiBaseUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TPEnvironment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
