/*
 * Bridges a Firebase value listener into a producer scope: each snapshot is offered to the
 * channel, a cancelled listener closes the channel with its error, and the call stays suspended
 * until the channel closes, when the listener is removed.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.drasatra.mobile.core.logger.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NotificationFlowBlock(
    private val databaseReference: DatabaseReference,
    private val repository: RealTimeEventsRepository
) {
    suspend operator fun invoke(scope: ProducerScope<DataSnapshot>) {
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // trySend never suspends the Firebase callback; a snapshot the channel cannot
                // accept is dropped.
                scope.trySend(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                if (repository.appConfig.isDebugBuild()) {
                    Logger.d(throwable = error.toException()) { "RTDB notification collection stopped" }
                }
                // Closing with the exception makes collectors see a failure rather than normal
                // completion.
                scope.close(error.toException())
            }
        }
        databaseReference.addValueEventListener(listener)

        scope.awaitClose {
            // Remove listener when the flow is closed or cancelled
            databaseReference.removeEventListener(listener)
        }
    }
}
