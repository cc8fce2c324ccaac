/*
 * Pairs an item ID with its preview URL, blob name and parent's name.
 */
package com.drasatra.tpandroid.vault.network.response

data class VaultItemPreviewResponse (
    val itemID : Int,
    val previewUrl : String,
    val blobName : String,
    val parentItemName : String
    )
