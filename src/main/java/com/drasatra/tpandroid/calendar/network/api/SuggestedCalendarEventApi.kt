/*
 * Fetches a calendar event suggestion from the backend. The singleton waits for a deferred
 * Retrofit instance and builds the private Retrofit interface from it once. Every call then
 * switches to the IO dispatcher, attaches a V1 API version header and forwards the caller's query
 * map unchanged.
 */
package com.drasatra.tpandroid.calendar.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.calendar.network.response.CalendarEventSuggestionResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@Singleton
class SuggestedCalendarEventApi @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val ioDispatcher: CoroutineDispatcher,
    retrofit: Deferred<Retrofit>
) {
    // Service is created on first use, once the Retrofit instance is available
    private val remoteService = SuspendLazy {
        retrofit.await().create(RemoteService::class.java)
    }

    /**
     * No keys are added or checked here, so the caller's map becomes the request's query string
     * exactly as given.
     */
    suspend fun getCalendarEventSuggestion(queryParams: Map<String, String>): BaseResponse<CalendarEventSuggestionResponse> {
        return withContext(ioDispatcher) {
            // This runs inside withContext, so any wait for Retrofit to become ready also happens
            // on the IO dispatcher.
            val apiService = remoteService.get()
            // The header map is requested from the provider on every call rather than kept between
            // calls.
            val headers = headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
            apiService.getCalendarEventSuggestion(headers, queryParams)
        }
    }

    private interface RemoteService {
        @GET(CalendarApiConstants.GET_CALENDAR_EVENT_SUGGESTION)
        suspend fun getCalendarEventSuggestion(
            @HeaderMap headers: PublicHeaders,
            @QueryMap queryParams: Map<String, String>
        ): BaseResponse<CalendarEventSuggestionResponse>
    }
}
