/*
 * Sort options tied to column strings; from matches exactly and returns null for null or unknown
 * text.
 */
package com.drasatra.tpandroid.vault.models

enum class SortColumn(val column: String) {
    Date("CreatedDate"),
    Name("Name"),
    Size("FileSize");

    companion object {
        private val map = entries.associateBy { it.column }

        fun from(value: String?): SortColumn? = map[value]
    }
}
