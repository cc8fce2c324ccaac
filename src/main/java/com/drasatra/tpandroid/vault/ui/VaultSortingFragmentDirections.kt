/*
 * Exposes the graph-wide route to the vault screen from the sorting sheet by delegating to
 * VaultGraphDirections with VaultFragmentArgs' defaults. The private constructor leaves only the
 * companion function usable.
 */
package com.drasatra.tpandroid.vault.ui

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class VaultSortingFragmentDirections private constructor() {
    companion object {
        fun globalVaultFragment(
            selectItem: Boolean = false,
            filterType: VaultFilterType = VaultFilterType.All,
            searchQuery: String? = null,
        ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem,
            filterType, searchQuery)
    }
}
