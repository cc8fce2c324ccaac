/*
 * Exposes the vault graph's global route to the vault screen by delegating to
 * VaultGraphDirections. The private constructor leaves only the companion function.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

import androidx.navigation.NavDirections
import com.drasatra.tpandroid.vault.VaultGraphDirections
import com.drasatra.tpandroid.vault.models.VaultFilterType

class VaultItemOptionsFragmentDirections private constructor() {
        companion object {
            /**
             * The defaults give an unfiltered vault view that does not select items and has no
             * search query.
             */
            fun globalVaultFragment(
                selectItem: Boolean = false,
                filterType: VaultFilterType = VaultFilterType.All,
                searchQuery: String? = null
            ): NavDirections = VaultGraphDirections.globalVaultFragment(selectItem,
                    filterType, searchQuery)
        }
    }
