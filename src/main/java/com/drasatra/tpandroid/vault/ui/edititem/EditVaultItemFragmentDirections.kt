/*
 * Exposes the vault graph's global action to the vault screen from this fragment, delegating to
 * VaultGraphDirections with defaults of no selection, the All filter and no search query.
 */
package com.drasatra.tpandroid.vault.ui.edititem

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

internal class EditVaultItemFragmentDirections private constructor() {
  companion object {
    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null
    ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem, filterType, searchQuery)
  }
}
