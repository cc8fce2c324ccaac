/*
 * Builds and reads the Bundle that returns a chosen TPVaultItem: selectVaultItemKey names the
 * request, and the item travels under a second key derived from it, so both sides should use these
 * methods rather than raw strings.
 */
package com.drasatra.tpandroid.vault.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import com.drasatra.tpandroid.vault.models.TPVaultItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class for managing Bundle arguments related to the Vault.
 */
@Singleton
class VaultBundleHelper @Inject constructor() {

    val selectVaultItemKey: String
        get() = SELECT_VAULT_ITEM_KEY
    fun builtSelectVaultItemResult(vaultItem: TPVaultItem?) =
        bundleOf(SELECT_VAULT_ITEM_RESULT_KEY to vaultItem)

    fun getSelectVaultItemResult(bundle: Bundle): TPVaultItem? =
        bundle.getParcelableCompat(SELECT_VAULT_ITEM_RESULT_KEY, TPVaultItem::class.java)

    companion object {
        private const val TAG = "VaultBundleHelper"

        private const val SELECT_VAULT_ITEM_KEY = "$TAG.SELECT_VAULT_ITEM_KEY"
        // Derived by appending to the request key, giving
        // "VaultBundleHelper.SELECT_VAULT_ITEM_KEY.RESULT".
        private const val SELECT_VAULT_ITEM_RESULT_KEY = "$SELECT_VAULT_ITEM_KEY.RESULT"
    }
}
