/*
 * Holds one attachment search result and lets it travel inside an Android Bundle or Intent as a
 * Parcelable. writeToParcel writes the fields in a fixed order. The private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must change
 * together.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class AttachmentSearchResultUiModel(
    val itemId: Int,
    val fileName: String,
    val fileNameFormatted: CharSequence,
    val fileExtension: String,
    val mimeType: String,
    val fileSize: Long,
    val creatorUserId: Int,
    val uploadTime: String,
    val correlatedMessageItemId: Int
) : Parcelable {

    /**
     * Reads must mirror writeToParcel slot for slot, because a missing or reordered field shifts
     * every later read.
     */
    private constructor(parcel: Parcel) : this(
        itemId = parcel.readInt(),
        fileName = parcel.readString()!!,
        fileNameFormatted = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        fileExtension = parcel.readString()!!,
        mimeType = parcel.readString()!!,
        fileSize = parcel.readLong(),
        creatorUserId = parcel.readInt(),
        uploadTime = parcel.readString()!!,
        correlatedMessageItemId = parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeString(fileName)
        // Styled text is written together with its parcelable spans, where writeString would keep
        // only the characters.
        TextUtils.writeToParcel(fileNameFormatted, dest, flags)
        dest.writeString(fileExtension)
        dest.writeString(mimeType)
        dest.writeLong(fileSize)
        dest.writeInt(creatorUserId)
        dest.writeString(uploadTime)
        dest.writeInt(correlatedMessageItemId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentSearchResultUiModel> = object : Parcelable.Creator<AttachmentSearchResultUiModel> {
            override fun createFromParcel(parcel: Parcel) = AttachmentSearchResultUiModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AttachmentSearchResultUiModel>(size)
        }
    }
}
