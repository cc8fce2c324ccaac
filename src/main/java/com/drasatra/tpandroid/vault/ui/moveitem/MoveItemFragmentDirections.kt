/*
 * Exposes the graph-wide action to the vault screen from the move screen, passing arguments
 * straight through, with defaults of no selection, the All filter and no search query.
 */
package com.drasatra.tpandroid.vault.ui.moveitem

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class MoveItemFragmentDirections private constructor() {
  companion object {
    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = VaultGraphDirections.globalVaultFragment(
        selectItem,
        filterType,
  searchQuery)
  }
}
