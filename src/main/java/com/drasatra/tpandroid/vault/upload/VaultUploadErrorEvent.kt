package com.drasatra.tpandroid.vault.upload

/**
 * Data class used as the failure event of a vault file upload
 */
data class VaultUploadErrorEvent(
    val state: VaultUploadErrorState,
    val fileName: String
)
