/*
 * Maps each database snapshot to exactly one payment-suggestion outcome. It deserializes the
 * snapshot, checks that the five required fields are present, and emits Success or Failure
 * downstream. Unreadable or incomplete entries become Failure values instead of errors thrown into
 * the flow, and every outcome keeps the raw snapshot.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.drasatra.tpandroid.core.notifications.models.DataSnapshotHolder
import com.drasatra.tpandroid.core.notifications.models.FirebaseMessagesEntry
import com.drasatra.tpandroid.core.notifications.models.PaymentSuggestionUsedOutcome
import kotlinx.coroutines.flow.FlowCollector

class RealTimeEventsRepositoryMappedCollector(
    private val collector: FlowCollector<DataSnapshotHolder>,
) : FlowCollector<DataSnapshot> {

    override suspend fun emit(value: DataSnapshot) {
        // The whole snapshot is deserialized at once; when this yields null, control skips run and
        // falls to the Failure at the end of the expression.
        val firebaseMessagesEntry: FirebaseMessagesEntry? = value.getValue(object : GenericTypeIndicator<FirebaseMessagesEntry>() {})
        // Inside run, every non-null entry produces Success or Failure and never null, so the
        // trailing elvis only covers a missing entry.
        val mappedEntry = firebaseMessagesEntry?.run {
            val paymentRequestId = transferRequestId
            val when_ = transferRequestCreatedWhen
            val messagingThreadItemId = messagingThreadItemId
            val threadId = threadId
            val userIdOfPaymentRequestCreator = transferRequestCreatorId
            // All five fields are required; if even one is absent, such as only threadId being
            // null, the whole entry becomes a Failure rather than a partial Success.
            if (paymentRequestId != null
                && when_ != null
                && messagingThreadItemId != null
                && threadId != null
                && userIdOfPaymentRequestCreator != null) {
                // Both outcomes carry the original snapshot, so downstream code can still inspect
                // the raw data.
                PaymentSuggestionUsedOutcome.Success(
                    paymentRequestId,
                    when_,
                    messagingThreadItemId,
                    threadId,
                    userIdOfPaymentRequestCreator,
                    value
                )
            } else {
                PaymentSuggestionUsedOutcome.Failure(
                    IllegalArgumentException(
                        "FirebaseMessagesEntry cannot be mapped to PaymentSuggestedUsedEvent"
                    ),
                    value
                )
            }
        } ?: PaymentSuggestionUsedOutcome.Failure(
            IllegalArgumentException("Cannot retrieve FirebaseMessagesEntry from snapshot"),
            value
        )

        // Exactly one outcome is emitted per snapshot, so failures reach the consumer instead of
        // being silently dropped.
        collector.emit(mappedEntry)
    }
}
