/*
 * Exposes the records endpoints as suspend functions over two Retrofit services, each built from
 * its own deferred Retrofit instance. Every public method first gets its service, which awaits
 * that Retrofit on first use, then adds a version header from headerProvider and forwards the
 * call. PDF requests and time zones use the first Retrofit, and free-record redemption and
 * eligibility use the unified one.
 */
package com.drasatra.tpandroid.core.records.service.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.core.records.service.request.GeneratePdfRecordRequest
import com.drasatra.tpandroid.core.records.service.response.FreeRecordAvailabilityResponse
import com.drasatra.tpandroid.core.records.service.response.TimeZoneResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Both Retrofit parameters share one type; their qualifiers decide which backend serves which
 * interface.
 */
class RecordsApi @Inject constructor(
    @AuthEnabledRetrofit private val retrofit: Deferred<Retrofit>,
    @AuthEnabledUnifiedRetrofit private val unifiedRetrofit: Deferred<Retrofit>,
    private val headerProvider: TPApiHeaderProvider,
) {
    /**
     * Creation sits inside SuspendLazy, so awaiting the Deferred happens only when a method first
     * calls get(), not at construction.
     */
    private val recordsRemoteService: SuspendLazy<RecordsRemoteService> = SuspendLazy {
        retrofit.await().create(RecordsRemoteService::class.java)
    }
    // backend remotes support
    interface RecordsRemoteService {

        /**
         * Paths have no leading slash, so Retrofit resolves them against its base URL, for example
         * "Records/RequestPdfRecord".
         */
        @POST(REQUEST_PDF_RECORD)
        suspend fun requestPdfRecord(
            @HeaderMap headers: PublicHeaders,
            @Body request: GeneratePdfRecordRequest,
        ): BaseResponse<Unit>

        @GET(GET_TIME_ZONES)
        suspend fun getTimeZones(
            @HeaderMap headers: PublicHeaders
        ): BaseResponse<List<TimeZoneResponse>>

    }

    // unified backend remotes support
    interface UnifiedRecordsRemoteService {

        /**
         * With no declared return type, callers get only completion or a thrown exception, never a
         * response body.
         */
        @POST(REDEEM_FREE_PDF_RECORD)
        suspend fun redeemFreePdfRecord(@HeaderMap headers: PublicHeaders)

        @GET(GET_FREE_RECORD_AVAILABILITY)
        suspend fun getFreeRecordAvailability(@HeaderMap headers: PublicHeaders): BaseResponse<FreeRecordAvailabilityResponse>
    }

    private val unifiedRecordsRemoteService: SuspendLazy<UnifiedRecordsRemoteService> = SuspendLazy {
        unifiedRetrofit.await().create(UnifiedRecordsRemoteService::class.java)
    }

    /**
     * This is the only call that takes the header provider's default version rather than passing
     * ApiVersion.V1 explicitly.
     */
    suspend fun requestPdfRecord(request: GeneratePdfRecordRequest): BaseResponse<Unit> =
        recordsRemoteService.get().requestPdfRecord(headerProvider.getBackendApiVersionHeader(), request)

    /**
     * This goes through the first Retrofit even though its path sits under MyAccount rather than
     * Records.
     */
    suspend fun getTimeZones(): BaseResponse<List<TimeZoneResponse>>  =
        recordsRemoteService.get().getTimeZones(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))

    suspend fun redeemFreePdfRecord() =
        unifiedRecordsRemoteService.get().redeemFreePdfRecord(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))

    suspend fun getFreeRecordAvailability(): BaseResponse<FreeRecordAvailabilityResponse> =
        unifiedRecordsRemoteService.get().getFreeRecordAvailability(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))


    companion object {
        // This private prefix is shared by the three record paths below.
        private const val RECORDS = "Records"
        const val REQUEST_PDF_RECORD = "$RECORDS/RequestPdfRecord"
        const val REDEEM_FREE_PDF_RECORD = "$RECORDS/RedeemFreePdfRecord"
        const val GET_FREE_RECORD_AVAILABILITY = "$RECORDS/GetUserFreeRecordEligibility"

        private const val MY_ACCOUNT = "MyAccount"
        const val GET_TIME_ZONES = "$MY_ACCOUNT/GetTimeZones"
    }
}
