/*
 * Carries a single search hit tagged with its kind, holding up to three optional result payloads,
 * and makes it Parcelable by hand. writeToParcel writes the type name and then each payload behind
 * a presence flag. CREATOR.createFromParcel reads the same fields in the same order, so the two
 * methods must always change together.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchResult(
    val type: SearchResultType,
    val messageSearchResult: MessageSearchResult?,
    val conversationSearchResult: ConversationSearchResult?,
    val attachmentSearchResult: AttachmentSearchResult?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // The type travels as its enum name. A null string fails the non-null assertion, and a
            // name with no matching constant makes valueOf throw.
            val type = SearchResultType.valueOf(parcel.readString()!!)
            // Any nonzero flag counts as present. Reads must follow the write order (message, then
            // conversation, then attachment), or every later field is misread.
            val messageSearchResult = if (parcel.readInt() == 0) {
                null
            } else {
                MessageSearchResult.createFromParcel(parcel)
            }
            val conversationSearchResult =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ConversationSearchResult>().createFromParcel(parcel)
                }
            val attachmentSearchResult =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AttachmentSearchResult>().createFromParcel(parcel)
                }

            return SearchResult(
                type,
                messageSearchResult,
                conversationSearchResult,
                attachmentSearchResult
            )
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each optional result is preceded by a flag: 1 when present, 0 when null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        if (messageSearchResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            messageSearchResult.writeToParcel(dest, flags)
        }
        if (conversationSearchResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            conversationSearchResult.writeToParcel(dest, flags)
        }
        if (attachmentSearchResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attachmentSearchResult.writeToParcel(dest, flags)
        }
    }
}
