/*
 * Carries one conversation search result across a Parcel. writeToParcel and the private
 * constructor reached through CREATOR use the same field order, so adding a field means changing
 * both.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ConversationSearchResultUiModel(
    val itemId: Int,
    val title: String,
    val titleFormatted: CharSequence,
    val isConversationNew: Boolean,
    val lastMessageDate: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        itemId = parcel.readInt(),
        title = parcel.readString()!!,
        titleFormatted = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        isConversationNew = parcel.readInt() != 0,
        lastMessageDate = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeString(title)
        TextUtils.writeToParcel(titleFormatted, dest, flags)
        // The flag is stored as an int, 1 or 0, and read back as true for any value other than 0.
        dest.writeInt(if (isConversationNew) 1 else 0)
        dest.writeString(lastMessageDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationSearchResultUiModel> =
            object : Parcelable.Creator<ConversationSearchResultUiModel> {
                override fun createFromParcel(parcel: Parcel) = ConversationSearchResultUiModel(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ConversationSearchResultUiModel>(size)
            }
    }
}
