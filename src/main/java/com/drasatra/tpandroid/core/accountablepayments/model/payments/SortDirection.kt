/*
 * Names the two sort orders, ascending and descending.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.payments

enum class SortDirection {
    Ascending,
    Descending
}
