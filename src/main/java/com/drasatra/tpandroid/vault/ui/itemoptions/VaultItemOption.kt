/*
 * Names every action the item options sheet can report; each maps to one button.
 */
package com.drasatra.tpandroid.vault.ui.itemoptions

enum class VaultItemOption {
    AddToFavorites,
    Delete,
    Download,
    Edit,
    Move,
    Restore,
    Share,
    Trash
}
