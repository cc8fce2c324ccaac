package com.drasatra.tpandroid.vault.ui

import android.content.Intent

/**
 * Notify to upload an item using an intent
 */
data class UploadItemUiState(val intent: Intent) : VaultUiState()
