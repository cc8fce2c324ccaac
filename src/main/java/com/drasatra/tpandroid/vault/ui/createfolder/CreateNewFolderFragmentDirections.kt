/*
 * Exposes one navigation action from the create-folder sheet, globalVaultFragment, which forwards
 * its three arguments and their defaults unchanged to VaultGraphDirections.globalVaultFragment.
 */
package com.drasatra.tpandroid.vault.ui.createfolder

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class CreateNewFolderFragmentDirections private constructor() {
  companion object {
    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = VaultGraphDirections.globalVaultFragment(
        selectItem,
        filterType, searchQuery
    )
  }
}
