/*
 * Navigation directions from the share dialog: only the global vault action, forwarded to
 * VaultGraphDirections with matching defaults: no item selection, All filter and no search query.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class ShareVaultItemFragmentDirections private constructor() {
  companion object {
    fun globalVaultFragment(
      selectItem: Boolean = false,
      filterType: VaultFilterType = VaultFilterType.All,
      searchQuery: String? = null,
    ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem,filterType,searchQuery)
  }
}
