/*
 * Holds one conversation search hit as Gson parses it; every field may be null when the response
 * omits its key.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class SearchResultConversationResponse(
    @SerializedName("itemID")
    val itemID: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("isNew")
    val isNew: Boolean?,

    @SerializedName("lastMessageDate")
    val lastMessageDate: String?
)
