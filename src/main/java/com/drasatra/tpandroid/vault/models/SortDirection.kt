/*
 * Sort directions tied to "ASC"/"DESC"; from matches exactly, so "asc" or null returns null.
 */
package com.drasatra.tpandroid.vault.models

enum class SortDirection(val sortDirection: String) {
    Ascending("ASC"),
    Descending("DESC");

    companion object {
        private val map = entries.associateBy { it.sortDirection }

        fun from(value: String?): SortDirection? = map[value]
    }
}
