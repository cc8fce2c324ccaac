/*
 * Requests and fetches PDF records through RecordsApi, running every call inside SafeApiCaller so
 * callers get a Result rather than a thrown error. RecordsRequestMapper builds the outgoing
 * requests, while RecordsResponseMapper or BaseResponse convert the replies. The methods share no
 * state and can be called in any order.
 */
package com.drasatra.tpandroid.core.records.repository

import com.drasatra.tpandroid.core.networking.BaseResponse.Companion.toResult
import com.drasatra.tpandroid.core.networking.BaseResponse.Companion.toUnitResult
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailabilityModel
import com.drasatra.tpandroid.core.records.model.RecordType
import com.drasatra.tpandroid.core.records.model.TPTimeZone
import com.drasatra.tpandroid.core.records.service.api.RecordsApi
import com.drasatra.tpandroid.core.records.service.request.RecordsRequestMapper
import com.drasatra.tpandroid.core.records.service.response.RecordsResponseMapper
import javax.inject.Inject

class RecordsRepository @Inject constructor(
    private val recordsApi: RecordsApi,
    private val safeApiCaller: SafeApiCaller
) {

    /**
     * All four arguments go into one mapped request, and the caller gets back only success or
     * failure, with no payload.
     */
    suspend fun requestPdfRecord(types: List<RecordType>, emailAddress: String, includeTranscripts: Boolean, timeZoneId: Int): Result<Unit> =
        safeApiCaller.tryIfConnected {
            recordsApi.requestPdfRecord(
                RecordsRequestMapper.getGeneratePdfRecordRequest(types, emailAddress, includeTranscripts, timeZoneId)
            ).toUnitResult()
        }

    suspend fun getTimeZones(): Result<List<TPTimeZone>> = safeApiCaller.tryIfConnected {
        // mapCatching runs only if the BaseResponse conversion succeeded, and it turns any
        // exception inside it, including the one below, into a failed Result.
        recordsApi.getTimeZones().toResult().mapCatching { response ->
            val timeZones = RecordsResponseMapper.getTimeZones(response)
            // An empty list is treated as a failed lookup
            if (timeZones.isEmpty()) {
                throw IllegalStateException("Failed to retrieve time zones")
            }
            timeZones
        }
    }

    suspend fun getFreeRecordAvailability(): Result<FreeRecordAvailabilityModel> = safeApiCaller.tryWrappingIfConnected {
        RecordsResponseMapper.toFreeRecordAvailability(recordsApi.getFreeRecordAvailability())
    }

    suspend fun redeemFreePdfRecord(): Result<Unit> = safeApiCaller.tryWrappingIfConnected {
        recordsApi.redeemFreePdfRecord()
        // Returning Unit discards whatever the redeem call returns, so a successful Result carries
        // no data.
        Unit
    }
}
