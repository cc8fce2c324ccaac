/*
 * Holds one message as an immutable data class that kotlinx.serialization can encode and decode.
 */
package com.drasatra.mobile.core.db.data.entity

import kotlinx.serialization.Serializable

/**
 * Only entryDateUtcMs has no default, so decoding fails when it is missing, while the other
 * properties fall back to zero or null.
 */
@Serializable
data class MessageEntity(
    val itemId: Int = 0,
    val message: String? = null,
    val entryDateUtcMs: Long,
    val threadId: Int = 0,
    val name: String? = null,
    val userId: Int = 0,
    val messageType: Int = 0,
    val fileName: String? = null,
    val attachmentDownloadUrl: String? = null,
    val urlExpirationUtcMs: Long? = null,
    val referenceItemId: Int? = null,
    val sentimentScanGuid: String? = null,
)
