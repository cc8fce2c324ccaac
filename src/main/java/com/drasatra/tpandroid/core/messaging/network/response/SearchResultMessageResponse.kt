/*
 * Holds one message search hit as Gson parses it.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key createDate feeds the property createdDate, so renaming the property must keep the
 * SerializedName string unchanged.
 */
data class SearchResultMessageResponse(
    @SerializedName("itemID")
    val itemID: Int?,

    @SerializedName("content")
    val content: String?,

    @SerializedName("creatorID")
    val creatorID: Int?,

    @SerializedName("createDate")
    val createdDate: String?,

    @SerializedName("highlightCount")
    val highlightCount: Int?,

    @SerializedName("isNew")
    val isNew: Boolean?
)
