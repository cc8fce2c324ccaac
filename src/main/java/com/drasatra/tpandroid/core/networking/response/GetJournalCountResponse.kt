/*
 * Wraps a single integer count field with no error flag.
 */
package com.drasatra.tpandroid.core.networking.response

data class GetJournalCountResponse(
    val count: Int
)
