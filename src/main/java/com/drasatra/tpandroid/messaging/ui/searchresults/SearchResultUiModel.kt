/*
 * Holds one parcelable search result whose type decides which of its three nullable sub-models is
 * read.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.os.Parcelable

import com.drasatra.tpandroid.core.messaging.model.SearchResultType

import kotlinx.parcelize.Parcelize

/**
 * Ui representation of a search result
 */
@Parcelize
data class SearchResultUiModel(
    val type: SearchResultType,
    val messageSearchResult: MessageSearchResultUiModel?,
    val conversationSearchResult: ConversationSearchResultUiModel?,
    val attachmentSearchResult: AttachmentSearchResultUiModel?
) : Parcelable {
    fun getConversationSubItemIdByType(): Int {

        // Message and Attachment yield that sub-model's item id; Conversation, any other type, or
        // a null sub-model yields 0.
        return when (this.type) {
            SearchResultType.Message -> {
                messageSearchResult?.itemId ?: 0
            }
            SearchResultType.Attachment -> attachmentSearchResult?.itemId ?: 0
             else -> {
                  0
                }
        }
    }
}
