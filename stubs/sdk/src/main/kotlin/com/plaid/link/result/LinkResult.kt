/*
 * Stand-in for Plaid Link's results (com.plaid.link:sdk-core; see OpenPlaidLink.kt): a success with the public token
 * the app exchanges with its backend, or an exit with the error that ended Link.
 */
package com.plaid.link.result

import android.os.Parcel
import android.os.Parcelable

sealed interface LinkResult : Parcelable

class LinkSuccess(val publicToken: String) : LinkResult {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(publicToken)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkSuccess> {
            override fun createFromParcel(source: Parcel) = LinkSuccess(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<LinkSuccess>(size)
        }
    }
}

class LinkExit(val error: LinkError? = null) : LinkResult {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(error?.errorMessage)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkExit> {
            override fun createFromParcel(source: Parcel) = LinkExit(source.readString()?.let { LinkError(it) })
            override fun newArray(size: Int) = arrayOfNulls<LinkExit>(size)
        }
    }
}

data class LinkError(val errorMessage: String)
