/*
 * Carries the drawable that the details screen puts on its favorite-toggle menu item.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails

import androidx.annotation.DrawableRes

data class FavoriteVaultItemUiState(@DrawableRes val iconResId: Int) : VaultItemDetailsUiState()
