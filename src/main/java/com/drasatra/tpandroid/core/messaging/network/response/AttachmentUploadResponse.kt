/*
 * Carries an uploaded attachment's blob name, byte length and optional content type.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class AttachmentUploadResponse (
    val blobName: String,
    val length: Long,
    val contentType: String?
)
