/*
 * Holds one message search hit and flattens it into an Android Parcel, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcel
import android.os.Parcelable

data class MessageSearchResult(
    val itemId: Int,
    val htmlText: String,
    val creatorUserId: Int,
    val createdDate: String,
    val highlightCount: Int,
    val isMessageNew: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order and createFromParcel reads them back in exactly this
     * order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(itemId)
            writeString(htmlText)
            writeInt(creatorUserId)
            writeString(createdDate)
            writeInt(highlightCount)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isMessageNew) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<MessageSearchResult> {
        override fun createFromParcel(parcel: Parcel): MessageSearchResult =
            MessageSearchResult(
                itemId = parcel.readInt(),
                htmlText = parcel.readString()!!,
                creatorUserId = parcel.readInt(),
                createdDate = parcel.readString()!!,
                highlightCount = parcel.readInt(),
                isMessageNew = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<MessageSearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
