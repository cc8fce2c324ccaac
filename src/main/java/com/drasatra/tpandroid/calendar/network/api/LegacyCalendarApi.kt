/*
 * Wraps the backend's calendar endpoints in suspend functions. Each public method switches to the
 * injected IO dispatcher, gets the Retrofit-generated RemoteService, builds a backend version
 * header from TPApiHeaderProvider, and forwards its query map or request body unchanged. The
 * decoded BaseResponse is returned as is. The only shared state is the service instance, which is
 * created once the Deferred Retrofit completes, so no call can reach the network before Retrofit
 * is ready.
 */
package com.drasatra.tpandroid.calendar.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.calendar.network.request.CreateCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.DeleteCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.LegacyCancelOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.network.request.LegacyEditCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.LegacyEditCalendarSeriesRequest
import com.drasatra.tpandroid.calendar.network.request.LegacyEditOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.network.request.SetEventColorRequest
import com.drasatra.tpandroid.calendar.network.response.CalendarEventResponse
import com.drasatra.tpandroid.calendar.network.response.CancelOccurrenceResponse
import com.drasatra.tpandroid.calendar.network.response.CreateEventResponse
import com.drasatra.tpandroid.calendar.network.response.DeleteEventResponse
import com.drasatra.tpandroid.calendar.network.response.GetEventsResponse
import com.drasatra.tpandroid.calendar.network.response.SetEventColorResponse
import com.drasatra.tpandroid.calendar.network.response.SingleEventResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * As a singleton, every caller shares one remoteService. The IoDispatcher qualifier picks which
 * CoroutineDispatcher binding is injected. Nothing here catches failures: an IOException, or the
 * HttpException Retrofit raises for a non-2xx status on these suspend methods, propagates to the
 * caller.
 */
@Singleton
class LegacyCalendarApi @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    @param:IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    retrofit: Deferred<Retrofit>,
) {
    /**
     * The block suspends on retrofit.await() before calling create, so the first caller waits for
     * Retrofit to be built. If the Deferred completed exceptionally, await rethrows that exception
     * to whichever method asked for the service.
     */
    private val remoteService = SuspendLazy {
        retrofit.await().create(RemoteService::class.java)
    }

    /**
     * Sends queryParams unchanged as the query string of a V3 request. An empty map sends the
     * request with no parameters, and nothing here checks which keys are present.
     */
    suspend fun getEvents(queryParams: Map<String, String>): BaseResponse<GetEventsResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().getEvents(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                queryParams
            )
        }
    }

    /**
     * Uses the same V3 header as getEvents but takes Int values, which Retrofit sends as their
     * toString text; for example, a value of 42 goes out as 42.
     */
    suspend fun getSingleEvent(queryParams: Map<String, Int>): BaseResponse<SingleEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().getSingularEvent(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                queryParams
            )
        }
    }

    /**
     * Sends no parameters, so nothing in the request narrows which events come back.
     */
    suspend fun getUnseenEvents(): BaseResponse<GetEventsResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().getUnseenEvents(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2)
            )
        }
    }

    /**
     * Decodes into the same GetEventsResponse as getEvents but is sent with the V2 header rather
     * than V3. Apart from the path, the version header is the only difference between the two
     * calls.
     */
    suspend fun getDeletedEvents(queryParams: Map<String, String>): BaseResponse<GetEventsResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().getDeletedEvents(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                queryParams
            )
        }
    }

    /**
     * Among the writes, creation is the only one sent with the V3 header; every edit, cancel,
     * delete and colour change below uses V2.
     */
    suspend fun createEvent(request: CreateCalendarEventRequest): BaseResponse<CreateEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().createEvent(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                request
            )
        }
    }

    /**
     * The three edit methods decode into the same CalendarEventResponse and differ only in request
     * type and path, so the request type the caller builds decides which backend operation runs.
     */
    suspend fun editEvent(request: LegacyEditCalendarEventRequest): BaseResponse<CalendarEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().editEvent(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request
            )
        }
    }

    suspend fun editSeries(request: LegacyEditCalendarSeriesRequest): BaseResponse<CalendarEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().editSeries(headerProvider.getBackendApiVersionHeader(ApiVersion.V2), request)
        }
    }

    suspend fun editOccurrence(request: LegacyEditOccurrenceEventRequest): BaseResponse<CalendarEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().editOccurrence(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request
            )
        }
    }

    /**
     * The returned CancelOccurrenceResponse is passed back without inspection; any failure the
     * backend reports inside BaseResponse is left for the caller to read.
     */
    suspend fun cancelOccurrence(request: LegacyCancelOccurrenceEventRequest): BaseResponse<CancelOccurrenceResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().cancelOccurrence(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request
            )
        }
    }

    suspend fun deleteEvent(request: DeleteCalendarEventRequest): BaseResponse<DeleteEventResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().deleteEvent(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request
            )
        }
    }

    suspend fun setEventColor(request: SetEventColorRequest): BaseResponse<SetEventColorResponse> {
        return withContext(ioDispatcher) {
            remoteService.get().setEventColor(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                request
            )
        }
    }

    private interface RemoteService {

        @GET("Calendar/GetEventsForRange")
        suspend fun getEvents(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, String>): BaseResponse<GetEventsResponse>

        @GET("Calendar/GetEvent")
        suspend fun getSingularEvent(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, Int>): BaseResponse<SingleEventResponse>

        @GET("Calendar/GetUnseenEvents")
        suspend fun getUnseenEvents(@HeaderMap headers: PublicHeaders): BaseResponse<GetEventsResponse>

        @GET("Calendar/GetDeletedEvents")
        suspend fun getDeletedEvents(@HeaderMap headers: PublicHeaders, @QueryMap queryParams: Map<String, String>): BaseResponse<GetEventsResponse>

        @POST("Calendar/CreateEvent")
        suspend fun createEvent(@HeaderMap headers: PublicHeaders, @Body request: CreateCalendarEventRequest): BaseResponse<CreateEventResponse>

        @POST("Calendar/EditEvent")
        suspend fun editEvent(@HeaderMap headers: PublicHeaders, @Body request: LegacyEditCalendarEventRequest): BaseResponse<CalendarEventResponse>

        @POST("Calendar/EditSeries")
        suspend fun editSeries(@HeaderMap headers: PublicHeaders, @Body request: LegacyEditCalendarSeriesRequest): BaseResponse<CalendarEventResponse>

        @POST("Calendar/EditOccurrence")
        suspend fun editOccurrence(@HeaderMap headers: PublicHeaders, @Body request: LegacyEditOccurrenceEventRequest): BaseResponse<CalendarEventResponse>

        @POST("Calendar/CancelOccurrence")
        suspend fun cancelOccurrence(@HeaderMap headers: PublicHeaders, @Body request: LegacyCancelOccurrenceEventRequest): BaseResponse<CancelOccurrenceResponse>

        @POST("Calendar/DeleteEvent")
        suspend fun deleteEvent(@HeaderMap headers: PublicHeaders, @Body request: DeleteCalendarEventRequest): BaseResponse<DeleteEventResponse>

        @POST("Calendar/SetEventColor")
        suspend fun setEventColor(@HeaderMap headers: PublicHeaders, @Body request: SetEventColorRequest): BaseResponse<SetEventColorResponse>
    }
}
