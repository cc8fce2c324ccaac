/*
 * Fetches badge counts and a per-feature activity summary from the backend. Each suspend method
 * builds the api-version header through TPApiHeaderProvider and calls the matching endpoint on
 * BadgeRemoteService, which Retrofit creates on first use and then reuses. Only the journal count
 * uses ApiVersion.V1, and it returns a bare Int. The rest use V2, and all but the voicemail count
 * come wrapped in BaseResponse. Paths are built in the companion object by joining a controller
 * name with an action.
 */
package com.drasatra.tpandroid.core.networking.api

import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.response.GetActivityCountsResponse
import com.drasatra.tpandroid.core.networking.response.GetNewEventsCountResponse
import com.drasatra.tpandroid.core.networking.response.UnseenVoicemailResponse
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap

class BadgeApi @Inject constructor(
    private val retrofit: Retrofit,
    private val headerProvider: TPApiHeaderProvider
) {

    /**
     * Created on the first call, so construction never touches Retrofit; the default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val service by lazy { retrofit.create(BadgeRemoteService::class.java) }

    suspend fun getJournalCount(): Int {
        return service.getJournalCount(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
        )
    }

    suspend fun getNewEventsCount(): BaseResponse<GetNewEventsCountResponse> {
        return service.getNewEventsCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    suspend fun getNewThreadsCount(): BaseResponse<Int> {
        return service.getNewThreadsCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    suspend fun getNewTransferCount(): BaseResponse<Int> {
        return service.getNewTransferCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    /**
     * The voicemail count has its own response type instead of the BaseResponse wrapper the other
     * V2 counts use.
     */
    suspend fun getUnseenVoicemailCount(): UnseenVoicemailResponse {
        return service.getUnseenVoicemailCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    suspend fun getUnviewedCardsCount(): BaseResponse<Int> {
        return service.getUnviewedCardsCount(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    /**
     * Counts of the user's items in each feature, used to tell whether a restricted account holds anything.
     */
    suspend fun getActivityCounts(): BaseResponse<GetActivityCountsResponse> {
        return service.getActivityCounts(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
    }

    /**
     * Retrofit turns each method into a GET on the relative path and adds the HeaderMap entries as
     * request headers. Because the methods suspend and return the body type directly, an
     * unsuccessful HTTP status surfaces as a thrown exception instead of a return value.
     */
    interface BadgeRemoteService {
        @GET(GET_JOURNAL_COUNT)
        suspend fun getJournalCount(@HeaderMap headers: PublicHeaders): Int

        @GET(GET_NEW_EVENTS_COUNT)
        suspend fun getNewEventsCount(@HeaderMap headers: PublicHeaders): BaseResponse<GetNewEventsCountResponse>

        @GET(GET_NEW_THREADS_COUNT)
        suspend fun getNewThreadsCount(@HeaderMap headers: PublicHeaders): BaseResponse<Int>

        @GET(GET_NEW_TRANSFER_COUNT)
        suspend fun getNewTransferCount(@HeaderMap headers: PublicHeaders): BaseResponse<Int>

        @GET(GET_UNSEEN_VOICEMAIL_COUNT)
        suspend fun getUnseenVoicemailCount(@HeaderMap headers: PublicHeaders): UnseenVoicemailResponse

        @GET(GET_UNVIEWED_CARDS_COUNT)
        suspend fun getUnviewedCardsCount(@HeaderMap headers: PublicHeaders): BaseResponse<Int>

        @GET(GET_ACTIVITY_COUNTS)
        suspend fun getActivityCounts(@HeaderMap headers: PublicHeaders): BaseResponse<GetActivityCountsResponse>
    }

    /**
     * The constants compose relative paths resolved against the Retrofit base URL; for example,
     * JOURNAL_REPORT plus GetJournalCount gives JournalReport/GetJournalCount.
     */
    companion object {
        // api
        private const val CALENDAR = "Calendar"
        private const val INFO_LIBRARY = "InfoLibrary"
        private const val JOURNAL_REPORT = "JournalReport"
        private const val MONEY_TRANSFER = "MoneyTransfer"
        private const val MY_ACCOUNT = "MyAccount"
        private const val THREADS = "Threads"
        private const val VIDEO_CALLING = "VideoCalling"

        // paths
        const val GET_JOURNAL_COUNT = "${JOURNAL_REPORT}/GetJournalCount"
        const val GET_NEW_EVENTS_COUNT = "${CALENDAR}/GetNewEventsCount"
        const val GET_NEW_THREADS_COUNT = "${THREADS}/GetNewThreadsCount"
        const val GET_NEW_TRANSFER_COUNT = "${MONEY_TRANSFER}/GetNewTransferCount"
        const val GET_UNSEEN_VOICEMAIL_COUNT = "${VIDEO_CALLING}/GetUnseenVoicemailCount"
        const val GET_UNVIEWED_CARDS_COUNT = "${INFO_LIBRARY}/GetUnviewedCardsCount"
        const val GET_ACTIVITY_COUNTS = "${MY_ACCOUNT}/GetActivityCounts"
    }
}
