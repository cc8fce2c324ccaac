/*
 * Selects which vault items are shown: all of them, favorites only, or trashed only.
 */
package com.drasatra.tpandroid.vault.models

enum class VaultFilterType {
    All,
    Favorites,
    Trashed
}
