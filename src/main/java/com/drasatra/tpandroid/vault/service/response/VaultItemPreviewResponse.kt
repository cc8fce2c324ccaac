package com.drasatra.tpandroid.vault.service.response

/**
 * Holds an item's preview URL, blob name and parent name, all non-null.
 */
data class VaultItemPreviewResponse(
    val itemID: Int,
    val previewUrl: String,
    val blobName: String,
    val parentItemName: String
)
