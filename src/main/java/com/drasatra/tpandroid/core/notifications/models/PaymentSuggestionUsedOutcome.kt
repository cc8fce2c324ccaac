/*
 * Sealed result: Success holds a payment request's ids, a time string, a thread and a requester
 * id, and Failure holds an exception.
 */
package com.drasatra.tpandroid.core.notifications.models

import com.google.firebase.database.DataSnapshot

sealed interface PaymentSuggestionUsedOutcome {
    class Success(
        val createdPaymentRequestId: Int,
        val requestCreatedWhen: String,
        val createdPaymentLogItemId: Int,
        val threadId: Int,
        val paymentRequesterUserId: Int,
        snapshot: DataSnapshot,
    ) : DataSnapshotHolder(snapshot), PaymentSuggestionUsedOutcome

    /**
     * Unlike FirebaseDatabaseEntryOutcome.Failure, this Failure also keeps a DataSnapshot through
     * DataSnapshotHolder.
     */
    class Failure(
        val exception: Exception,
        snapshot: DataSnapshot,
    ) : DataSnapshotHolder(snapshot), PaymentSuggestionUsedOutcome
}
