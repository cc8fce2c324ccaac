/*
 * Turns records-repository results into Result values whose failures are always wrapped in
 * DomainFailedToExecuteUiCallException. Request and time-zone calls re-wrap failures with fold.
 * The availability and redeem calls use recoverCatching and set a recoverable flag that is false
 * for general API errors. Partial availability first reads the highest subscription tier from
 * SharedPrefs and goes to the repository only when needed. The class keeps no mutable state of its
 * own beyond its injected dependencies.
 */
package com.drasatra.tpandroid.core.records.manager

import com.drasatra.tpandroid.core.records.model.FreeRecordAvailability
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailabilityModel
import com.drasatra.tpandroid.core.records.model.RecordType
import com.drasatra.tpandroid.core.records.model.TPTimeZone
import com.drasatra.tpandroid.core.records.repository.RecordsRepository
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.isGeneralTPApiError

import javax.inject.Inject
import javax.inject.Singleton

/**
 * RecordsManager is an interface for accessing all things related to Records (i.e. Exports)
 *
 * Records can mean a few things, we have:
 * -[getFreeRecordAvailability] - determine if a user qualifies for a free record report
 * -[getPartialRecordAvailability] - determine PDF record availability from the user's subscription tier
 * -[redeemFreePdfRecord] - redeems a free report on behalf of the user
 * -[requestRecords] - generates account activity report
 * -[getTimeZones] - returns the time zones supported for records
 *
 *
 * Each of these fns return [Result<T>] allowing the caller to act without specific logic awareness.
 * Failures are wrapped in a [DomainFailedToExecuteUiCallException].
 */
@Singleton
class RecordsManager @Inject constructor(
    private val recordsRepository: RecordsRepository,
    private val prefs: SharedPrefs
) {

    suspend fun requestRecords(
        types: List<RecordType>,
        emailAddress: String,
        includeTranscripts: Boolean,
        timeZoneId: Int
    ): Result<Unit> {
        // Success values pass through unchanged. On failure only the cause is supplied to the
        // domain exception, so unlike the availability calls no message or recoverable flag is set
        // here.
        return recordsRepository
            .requestPdfRecord(
                types,
                emailAddress,
                includeTranscripts,
                timeZoneId
            )
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = { e -> Result.failure(DomainFailedToExecuteUiCallException(cause = e)) }
            )
    }


    suspend fun getTimeZones(): Result<List<TPTimeZone>> {
        return recordsRepository.getTimeZones()
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = { e -> Result.failure(DomainFailedToExecuteUiCallException(cause = e)) }
            )
    }

    suspend fun getFreeRecordAvailability(): Result<FreeRecordAvailabilityModel> {
        // recoverCatching catches the exception thrown inside its lambda, so the result stays a
        // failure that now holds the domain exception. When the original error has no message, a
        // fixed text is used.
        return recordsRepository.getFreeRecordAvailability()
            .recoverCatching { e ->
                throw DomainFailedToExecuteUiCallException(
                    message = e.message
                        ?: "unknown cause of getFreeRecordAvailability failure",
                    cause = e,
                    recoverable = !e.isGeneralTPApiError()
                )
            }
    }

    suspend fun getPartialRecordAvailability(): Result<FreeRecordAvailability> {
        // A missing subscription record is treated the same as the NONE tier.
        val tier = prefs.getSubscriptionInfo()?.highestTier ?: SubscriptionTier.NONE

        // Only the ESSENTIALS tier needs to ask the server about availability
        return when (tier) {
            // This return exits the function directly, skipping the map and recoverCatching below,
            // so this branch can never produce a failure.
            SubscriptionTier.NONE -> return Result.success(FreeRecordAvailability.Unavailable)
            // Only this branch reaches the map below. The server's FreeRecordAvailabilityModel is
            // reduced to its pdfRecordAvailability, and any failure is wrapped by recoverCatching.
            SubscriptionTier.ESSENTIALS -> recordsRepository.getFreeRecordAvailability()
            // Both paid tiers get Available at once, with no repository call.
            SubscriptionTier.BASIC,
            SubscriptionTier.PREMIUM -> return Result.success(FreeRecordAvailability.Available)
        }.map { it.pdfRecordAvailability }
            .recoverCatching { e ->
                throw DomainFailedToExecuteUiCallException(
                    message = e.message
                        ?: "Unknown cause of GetUserFreeRecordEligibility failure",
                    cause = e,
                    recoverable = !e.isGeneralTPApiError()
                )
            }
    }

    suspend fun redeemFreePdfRecord(): Result<Unit> {
        // Failures are wrapped the same way as the availability checks. A general API error is
        // marked not recoverable.
        return recordsRepository.redeemFreePdfRecord()
            .recoverCatching { e ->
                throw DomainFailedToExecuteUiCallException(
                    message = e.message ?: "Unknown cause of RedeemFreePdfRecord failure",
                    cause = e,
                    recoverable = !e.isGeneralTPApiError()
                )
            }
    }
}
