/*
 * Callback contract for receiving the VaultItemOption a user picked.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

interface VaultOptionsDialogCloseListener {
    fun onOptionClicked(vaultItemOption: VaultItemOption)
}
