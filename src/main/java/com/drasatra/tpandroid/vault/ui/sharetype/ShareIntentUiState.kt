/*
 * Holds a ready Intent that the fragment launches before closing the dialog.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import android.content.Intent

data class ShareIntentUiState(val intent: Intent) : VaultShareTypeUiState()
