/*
 * Enumerates transaction filter categories, identified by name and order only.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.status

enum class TransactionFilters {
  Failed, Pending, Received, Requests, Scheduled, Sent
}
