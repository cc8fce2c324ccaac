/*
 * Describes one file attachment by its display name, stored blob name and size.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class AttachmentRequest(
    val fileName: String,
    val blobName: String,
    val fileSize: Long
)
