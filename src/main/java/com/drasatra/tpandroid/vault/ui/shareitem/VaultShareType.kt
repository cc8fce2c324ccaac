/*
 * The three share methods a user can pick for a vault item.
 */
package com.drasatra.tpandroid.vault.ui.shareitem

enum class VaultShareType {
    CopyToClipboard,
    Email,
    Intent
}
