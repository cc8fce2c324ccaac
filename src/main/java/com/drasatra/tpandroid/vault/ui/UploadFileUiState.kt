package com.drasatra.tpandroid.vault.ui

import android.net.Uri

/**
 * Notify to upload an [uri] and apply it to an item named [blobName]
 * @param uri Upload file
 * @param blobName To be applied to the vault item
 */
data class UploadFileUiState(val uri: Uri, val blobName: String) : VaultUiState()
