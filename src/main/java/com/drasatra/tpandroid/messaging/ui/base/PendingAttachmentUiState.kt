/*
 * Describes each attachment waiting to be sent, split by whether it was picked on the device or
 * from the vault, and by whether it is an image or a document. The adapter chooses how to build
 * the tile from the subtype.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.net.Uri

sealed interface PendingAttachmentUiState {
    /**
     * size is put straight into a text view, so it must already be formatted for display.
     */
    data class LocalImage(
        val id: String,
        val type: String,
        val name: String,
        val size: String,
        val uri: Uri,
        val isSizeVisible: Boolean
    ) : PendingAttachmentUiState

    data class LocalDocument(
        val id: String,
        val type: String,
        val name: String,
        val size: String,
        val isSizeVisible: Boolean
    ) : PendingAttachmentUiState

    /**
     * Vault ids are nullable Ints rather than Strings and are passed unchanged to
     * removePendingVaultItem.
     */
    data class VaultImage(
        val id: Int?,
        val type: String,
        val name: String,
        val size: String,
        val url: String?
    ) : PendingAttachmentUiState

    data class VaultDocument(
        val id: Int?,
        val type: String,
        val name: String,
        val size: String
    ) : PendingAttachmentUiState
}
