/*
 * Calls the records API for PDF record requests and time zone lists, running each call inside
 * safeApiCaller.tryIfConnected and converting responses to Result through BaseResponse.
 * RecordsRequestMapper builds the request from the caller's arguments. Time zone responses are
 * mapped by RecordsResponseMapper and then checked for emptiness. A failure can therefore come
 * from the call, the response conversion, the mapping or an empty list.
 */
package com.drasatra.tpandroid.records.repository

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.records.model.TPTimeZone
import com.drasatra.tpandroid.records.service.api.RecordsApi
import com.drasatra.tpandroid.records.service.request.RecordsRequestMapper
import com.drasatra.tpandroid.records.service.response.RecordsResponseMapper
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListItemType

import javax.inject.Inject

class RecordsRepository @Inject constructor(
    private val recordsApi: RecordsApi,
    private val safeApiCaller: SafeApiCaller,
) {
    suspend fun requestPdfRecord(
        types: List<RecordsListItemType>,
        emailAddress: String,
        includeTranscripts: Boolean,
        timeZoneId: Int,
    ): Result<Unit> =
        safeApiCaller.tryIfConnected {
            BaseResponse.toUnitResult(
                recordsApi.requestPdfRecord(
                    RecordsRequestMapper.getGeneratePdfRecordRequest(types, emailAddress, includeTranscripts, timeZoneId)
                )
            )
        }

    suspend fun getTimeZones(): Result<List<TPTimeZone>> =
        safeApiCaller.tryIfConnected {
            // Nested folds keep the first failure: a response failure skips mapping, and
            // runCatching turns a mapping exception into a failed Result instead of letting it
            // propagate.
            BaseResponse.toResult(recordsApi.getTimeZones()).fold(
                onSuccess = {
                    runCatching {
                        RecordsResponseMapper.getTimeZones(it)
                    }.fold(
                        onSuccess = {
                            if (it.isNotEmpty()) {
                                Result.success(it)
                            } else {
                                // An empty mapped list counts as a failure, so this block never
                                // yields an empty success.
                                Result.failure(IllegalStateException("Failed to retrieve time zones"))
                            }
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    )
                },
                onFailure = {
                    Result.failure(it)
                }
            )
        }
}
