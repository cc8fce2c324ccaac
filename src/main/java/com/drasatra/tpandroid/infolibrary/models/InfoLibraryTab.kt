/*
 * Tab model parcelled as the tab id, then the name, then a 0/1 presence flag followed by userId
 * when present, and finally the card count. Creator reads the values back in that same order.
 */
package com.drasatra.tpandroid.infolibrary.models

import android.os.Parcel
import android.os.Parcelable

data class InfoLibraryTab(val tabId: Int, val name: String, val userId: Int? = null, val cardCount: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabId)
        dest.writeString(name)
        if (userId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeInt(cardCount)
    }

    class Creator : Parcelable.Creator<InfoLibraryTab> {
        override fun createFromParcel(`in`: Parcel): InfoLibraryTab {
            val tabId = `in`.readInt()
            val name = `in`.readString()!!
            // A 0 flag means no id follows, so the next read is cardCount.
            val userId = if (`in`.readInt() == 0) null else `in`.readInt()
            val cardCount = `in`.readInt()
            return InfoLibraryTab(tabId, name, userId, cardCount)
        }

        override fun newArray(size: Int): Array<InfoLibraryTab?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Name-only tabs get -1 for both tabId and cardCount, and a null userId.
     */
    constructor(name: String) : this (-1, name, cardCount = -1)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoLibraryTab> = Creator()
    }
}
