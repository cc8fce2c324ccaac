/*
 * Groups a tab id with optional search text, filter and sort values.
 */
package com.drasatra.tpandroid.infolibrary.models

data class CardQuery(
        val tabId: Int  = 0,
        val searchTerm: String? = null,
        val filter: Int? = null,
        val sortBy: Int? = null
)
