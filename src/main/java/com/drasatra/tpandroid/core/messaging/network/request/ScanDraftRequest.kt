/*
 * Draft text and an optional thread id; as a plain class, it has identity equality, not value
 * equality.
 */
package com.drasatra.tpandroid.core.messaging.network.request

class ScanDraftRequest(
    val draftMessage: String,
    val threadId: Int?
)
