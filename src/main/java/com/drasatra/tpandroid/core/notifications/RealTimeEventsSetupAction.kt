/*
 * Starts real-time notification observation when enabled: a missing case ID only logs a warning,
 * otherwise the observation flow is collected and each batch goes to the repository in arrival
 * order.
 */
package com.drasatra.tpandroid.core.notifications

import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.notifications.models.DatabaseReferenceOutcome
import kotlinx.coroutines.flow.catch

/**
 * Sets up the real-time notification listener when [invoke] is called with `true`.
 *
 * Observes the notifications database reference of the current case and hands every
 * snapshot to [RealTimeEventsRepository.handleEvent].
 */
class RealTimeEventsSetupAction(
    private val repository: RealTimeEventsRepository
) {
    /**
     * Suspends for the whole observation, because collect returns only when the flow completes or
     * fails.
     */
    suspend operator fun invoke(enabled: Boolean) {
        if (!enabled) return

        when (val dbOutcome = repository.getNotificationsDatabase()) {
            is DatabaseReferenceOutcome.NoCaseId -> {
                Logger.w { "Unable to set up database, caseId is null" }
            }
            is DatabaseReferenceOutcome.Retrieved -> {
                // catch sits upstream of collect, so it logs observation failures and ends the
                // flow quietly, while exceptions thrown by handleEvent still propagate.
                repository.observeNotification(dbOutcome.reference)
                    .catch { error ->
                        Logger.w(throwable = error) { "RTDB observation stopped" }
                    }
                    .collect { entries ->
                        repository.handleEvent(entries)
                    }
            }
        }
    }
}
