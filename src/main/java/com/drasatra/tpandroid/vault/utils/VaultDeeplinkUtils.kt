/*
 * Wraps the vault navigation graph and the vaultLandingFragment destination in a
 * NavGraphContainer, building a new instance on each call.
 */
package com.drasatra.tpandroid.vault.utils

import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.vault.R

class VaultDeeplinkUtils {

    // -region Utils
    companion object {

        fun getVaultContainer() =
            NavGraphContainer(
                R.navigation.vault_graph,
                R.id.vaultLandingFragment
            )
    }
    // -endregion
}
