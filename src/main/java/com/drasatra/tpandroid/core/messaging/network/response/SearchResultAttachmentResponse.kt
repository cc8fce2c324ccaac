/*
 * Holds one attachment search hit, filled by Gson from the JSON keys in each SerializedName.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves that property null rather
 * than failing the parse.
 */
data class SearchResultAttachmentResponse(
    @SerializedName("itemID")
    val itemID: Int?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("fileExtension")
    val fileExtension: String?,
    @SerializedName("mimeType")
    val mimeType: String?,
    @SerializedName("fileSize")
    val fileSize: Long?,
    @SerializedName("creatorID")
    val creatorID: Int?,
    @SerializedName("uploadDateTimeUtc")
    val uploadDateTimeUtc: String?,
    @SerializedName("messageID")
    val messageID: Int?
)
