/*
 * Kinds of bottom action button for the vault list; EmptyTrash is the only constant.
 */
package com.drasatra.tpandroid.vault.ui

enum class VaultBottomActionButtonType {
    EmptyTrash
}
