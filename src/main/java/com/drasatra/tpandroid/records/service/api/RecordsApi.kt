/*
 * Wraps a Retrofit service for the records endpoints: each public suspend method gets a version
 * header from the injected header provider and passes it, plus any body, to the matching interface
 * method. The Retrofit proxy is built on first use and then reused. The paths are relative, so
 * they resolve against the base URL of the injected Retrofit instance.
 */
package com.drasatra.tpandroid.records.service.api

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.records.service.request.GeneratePdfRecordRequest
import com.drasatra.tpandroid.records.service.response.TimeZoneResponse
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class RecordsApi @Inject constructor(
    private val retrofit: Retrofit,
    private val headerProvider: TPApiHeaderProvider
) {

    /**
     * Created on first access, so constructing RecordsApi does no Retrofit work until a request is
     * made.
     */
    private val recordsRemoteService: RecordsRemoteService by lazy {
        retrofit.create(RecordsRemoteService::class.java)
    }

    suspend fun requestPdfRecord(request: GeneratePdfRecordRequest): BaseResponse<Unit> {
        return recordsRemoteService.requestPdfRecord(headerProvider.getBackendApiVersionHeader(), request)
    }

    suspend fun getTimeZones(): BaseResponse<List<TimeZoneResponse>> {
        // Time zones ask for ApiVersion.V1 explicitly, while the PDF request calls the header
        // provider without a version argument.
        return recordsRemoteService.getTimeZones(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
    }


    interface RecordsRemoteService {

        @POST(REQUEST_PDF_RECORD)
        suspend fun requestPdfRecord(@HeaderMap headers: PublicHeaders, @Body request: GeneratePdfRecordRequest): BaseResponse<Unit>

        @GET(GET_TIME_ZONES)
        suspend fun getTimeZones(@HeaderMap headers: PublicHeaders): BaseResponse<List<TimeZoneResponse>>

    }

    companion object {
        private const val MY_ACCOUNT = "MyAccount"
        private const val RECORDS = "Records"
        /**
         * Each path is a prefix segment plus an action, e.g. "Records/RequestPdfRecord".
         */
        const val REQUEST_PDF_RECORD = "$RECORDS/RequestPdfRecord"
        const val GET_TIME_ZONES = "$MY_ACCOUNT/GetTimeZones"
    }
}
