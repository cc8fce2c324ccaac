/*
 * Exposes the vault graph's global action to the vault list from this screen, forwarding to
 * VaultGraphDirections with the defaults no item selection, filter All and no search query.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class VaultShareTypeFragmentDirections private constructor() {
  companion object {
    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType =
          com.drasatra.tpandroid.vault.models.VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem, filterType, searchQuery)

  }
}
