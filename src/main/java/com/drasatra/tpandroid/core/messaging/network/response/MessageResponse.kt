/*
 * Models one message item in a thread. Gson's @SerializedName ties each property to its JSON key,
 * so itemID fills itemId, and a property can be renamed without changing the wire format.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only altEntryDateUtc, fileName and attachments are nullable. Attachments stay an untyped list,
 * and every date stays a raw string.
 */
data class MessageResponse (
    @SerializedName("itemType")
    val itemType: Int,

    @SerializedName("itemID")
    val itemId: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("entryDate")
    val entryDate: String,

    @SerializedName("entryDateUtc")
    val entryDateUtc: String,

    @SerializedName("altEntryDateUtc")
    val altEntryDateUtc: String?,

    @SerializedName("caseID")
    val caseId: Int,

    @SerializedName("threadID")
    val threadId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("fileName")
    val fileName: String?,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("attachments")
    val attachments: List<Any>?,

    @SerializedName("isBlobDeleted")
    val isBlobDeleted: Boolean,

    @SerializedName("userID")
    val userId: Int
)
