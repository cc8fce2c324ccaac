/*
 * Names the two sort orders a caller can choose: ascending or descending.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.payments

enum class SortDirection {
    Ascending,
    Descending
}
