/*
 * Two-valued network availability flag carried by NetworkStatusUpdatedUiState.
 */
package com.drasatra.tpandroid

enum class NetworkStatusType  {
    Available,
    NotAvailable
}
