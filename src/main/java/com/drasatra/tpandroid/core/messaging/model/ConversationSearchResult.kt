/*
 * Parcelable conversation search hit with id, title, a new-conversation flag and last message date
 * as text.
 */
package com.drasatra.tpandroid.core.messaging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationSearchResult(
    val itemId: Int,
    val title: String,
    val isConversationNew: Boolean,
    val lastMessageDate: String
) : Parcelable
