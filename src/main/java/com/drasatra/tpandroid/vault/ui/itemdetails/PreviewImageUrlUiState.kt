/*
 * Carries the preview image URL, which the details screen loads only when it is non-empty.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

data class PreviewImageUrlUiState(val previewImageUrl: String): VaultItemDetailsUiState()
