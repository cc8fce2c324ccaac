/*
 * Passes PDF record requests and time zone lookups from callers to the records repository. Each
 * method forwards its arguments unchanged. On success the value is kept, or reduced to Unit for
 * record requests. Any repository failure is wrapped in DomainFailedToExecuteUiCallException, with
 * the original exception as its cause.
 */
package com.drasatra.tpandroid.records.manager

import com.drasatra.tpandroid.records.model.TPTimeZone
import com.drasatra.tpandroid.records.repository.RecordsRepository
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListItemType
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance, and so one repository reference, is shared wherever this
 * manager is injected within the component.
 */
@Singleton
class RecordsManager @Inject constructor(
    private val recordsRepository: RecordsRepository,
){
    /**
     * Returns a result with Unit for success and an Exception for failure.
     */
    suspend fun requestRecords(
        types: List<RecordsListItemType>,
        emailAddress: String,
        includeTranscripts: Boolean,
        timeZoneId: Int,
    ): Result<Unit> =
        recordsRepository.requestPdfRecord(
            types,
            emailAddress,
            includeTranscripts,
            timeZoneId,
        ).fold(
            onSuccess = {
                Result.success(Unit)
            },
            onFailure = { exception ->
                Result.failure(DomainFailedToExecuteUiCallException(cause = exception))
            }
        )

    /**
     * Returns a result with a list of time zones for success and an Exception for failure.
     */
    suspend fun getTimeZones(): Result<List<TPTimeZone>> =
        recordsRepository.getTimeZones()
            .fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = { exception ->
                    Result.failure(DomainFailedToExecuteUiCallException(cause = exception))
                }
            )
}
