/*
 * Wraps the calendar endpoints of the backend in suspend functions that callers can invoke from
 * any coroutine context. Each public method moves to the injected IO dispatcher, gets the
 * Retrofit-generated RemoteService, builds a backend API version header through
 * TPApiHeaderProvider and forwards its argument unchanged to the matching endpoint. The service is
 * only built once the injected Deferred Retrofit completes, so callers need no setup order of
 * their own. Every endpoint sends version V1 except event creation, which sends V3. Retrofit
 * errors, such as HTTP failures or network exceptions, are not caught here and reach the caller.
 */
package com.drasatra.tpandroid.calendar.network.api

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy
import com.drasatra.tpandroid.calendar.network.request.CancelOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.network.request.CreateCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.DeleteCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.EditCalendarEventRequest
import com.drasatra.tpandroid.calendar.network.request.EditCalendarSeriesRequest
import com.drasatra.tpandroid.calendar.network.request.EditOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.network.request.SetEventColorRequest
import com.drasatra.tpandroid.calendar.network.response.CalendarEventResponse
import com.drasatra.tpandroid.calendar.network.response.CancelOccurrenceResponse
import com.drasatra.tpandroid.calendar.network.response.CreateEventResponse
import com.drasatra.tpandroid.calendar.network.response.DeleteEventResponse
import com.drasatra.tpandroid.calendar.network.response.GetEventsResponse
import com.drasatra.tpandroid.calendar.network.response.SetEventColorResponse
import com.drasatra.tpandroid.calendar.network.response.SingleEventResponse
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.PublicHeaders
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit arrives as a Deferred, so constructing this singleton never blocks on network setup;
 * only the first endpoint call waits for it.
 */
@Singleton
class CalendarApi @Inject constructor(
    private val headerProvider: TPApiHeaderProvider,
    private val ioDispatcher: CoroutineDispatcher,
    retrofit: Deferred<Retrofit>
) {

    /**
     * The block awaits the Deferred before calling create, so any call that reaches get() suspends
     * until Retrofit is ready. create<RemoteService>() is Retrofit's reified extension, which
     * returns a generated implementation of the private interface below.
     */
    private val remoteService = SuspendLazy {
        retrofit.await().create<RemoteService>()
    }

    /**
     * Retrieve all unseen calendar events.
     */
    suspend fun getUnseenEvents(): GetEventsResponse = withContext(ioDispatcher) {
        // Sends only the version header and no query parameters, unlike the range and
        // deleted-event lookups.
        remoteService.get().getUnseenEvents(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
    }

    /**
     * Each map entry becomes one query parameter of GetEventsForRange; an empty map sends the
     * request with none.
     */
    suspend fun getEvents(queryParams: Map<String, String>): GetEventsResponse = withContext(ioDispatcher) {
        remoteService.get().getEvents(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), queryParams)
    }

    /**
     * Values are Int rather than String; Retrofit turns each into query text, so an entry of 42 is
     * sent as "42".
     */
    suspend fun getSingleEvent(queryParams: Map<String, Int>): SingleEventResponse = withContext(ioDispatcher) {
        remoteService.get().getSingularEvent(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), queryParams)
    }

    /**
     * Uses the same response type as getEvents, so callers can parse live and deleted event lists
     * the same way.
     */
    suspend fun getDeletedEvents(queryParams: Map<String, String>): GetEventsResponse = withContext(ioDispatcher) {
        remoteService.get().getDeletedEvents(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), queryParams)
    }

    /**
     * The only call that asks for ApiVersion.V3; changing it to V1 would make the header disagree
     * with the other endpoint calls only for creation.
     */
    suspend fun createEvent(request: CreateCalendarEventRequest): CreateEventResponse = withContext(ioDispatcher) {
        remoteService.get().createEvent(headerProvider.getBackendApiVersionHeader(ApiVersion.V3), request)
    }

    suspend fun editEvent(request: EditCalendarEventRequest): CalendarEventResponse = withContext(ioDispatcher) {
        remoteService.get().editEvent(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
    }

    suspend fun editSeries(request: EditCalendarSeriesRequest): CalendarEventResponse = withContext(ioDispatcher) {
        remoteService.get().editSeries(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
    }

    /**
     * Targets one occurrence of an event, whereas editSeries sends an EditCalendarSeriesRequest to
     * a separate endpoint.
     */
    suspend fun editOccurrence(request: EditOccurrenceEventRequest): CalendarEventResponse =
        withContext(ioDispatcher) {
            remoteService.get().editOccurrence(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
        }

    /**
     * Returns its own CancelOccurrenceResponse instead of the CalendarEventResponse that the edit
     * calls share.
     */
    suspend fun cancelOccurrence(request: CancelOccurrenceEventRequest): CancelOccurrenceResponse =
        withContext(ioDispatcher) {
            remoteService.get().cancelOccurrence(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
        }

    /**
     * The request goes as a POST body, not as query parameters, even though it removes data.
     */
    suspend fun deleteEvent(request: DeleteCalendarEventRequest): DeleteEventResponse = withContext(ioDispatcher) {
        remoteService.get().deleteEvent(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
    }

    /**
     * Like the other POST wrappers, it passes the request object through unchanged for Retrofit to
     * serialize.
     */
    suspend fun setEventColor(request: SetEventColorRequest): SetEventColorResponse = withContext(ioDispatcher) {
        remoteService.get().setEventColor(headerProvider.getBackendApiVersionHeader(ApiVersion.V1), request)
    }

    private interface RemoteService {
        /**
         * GET endpoints take their filters only through the query map.
         */
        @GET("Calendar/GetEventsForRange")
        suspend fun getEvents(
            @HeaderMap headers: PublicHeaders,
            @QueryMap queryParams: Map<String, String>
        ): GetEventsResponse

        @GET("Calendar/GetEvent")
        suspend fun getSingularEvent(
            @HeaderMap headers: PublicHeaders,
            @QueryMap queryParams: Map<String, Int>
        ): SingleEventResponse

        @GET("Calendar/GetDeletedEvents")
        suspend fun getDeletedEvents(
            @HeaderMap headers: PublicHeaders,
            @QueryMap queryParams: Map<String, String>
        ): GetEventsResponse

        /**
         * The trailing comma after the single parameter is allowed in Kotlin and changes nothing.
         */
        @GET("Calendar/GetUnseenEvents")
        suspend fun getUnseenEvents(
            @HeaderMap headers: PublicHeaders,
        ): GetEventsResponse

        /**
         * POST endpoints carry their request object as the body, which Retrofit's configured
         * converter serializes.
         */
        @POST("Calendar/CreateEvent")
        suspend fun createEvent(
            @HeaderMap headers: PublicHeaders,
            @Body request: CreateCalendarEventRequest
        ): CreateEventResponse

        @POST("Calendar/EditEvent")
        suspend fun editEvent(
            @HeaderMap headers: PublicHeaders,
            @Body request: EditCalendarEventRequest
        ): CalendarEventResponse

        @POST("Calendar/EditSeries")
        suspend fun editSeries(
            @HeaderMap headers: PublicHeaders,
            @Body request: EditCalendarSeriesRequest
        ): CalendarEventResponse

        @POST("Calendar/EditOccurrence")
        suspend fun editOccurrence(
            @HeaderMap headers: PublicHeaders,
            @Body request: EditOccurrenceEventRequest
        ): CalendarEventResponse

        @POST("Calendar/CancelOccurrence")
        suspend fun cancelOccurrence(
            @HeaderMap headers: PublicHeaders,
            @Body request: CancelOccurrenceEventRequest
        ): CancelOccurrenceResponse

        /**
         * Keep the parameter types matching the public wrappers above, because they pass their
         * arguments straight through.
         */
        @POST("Calendar/DeleteEvent")
        suspend fun deleteEvent(
            @HeaderMap headers: PublicHeaders,
            @Body request: DeleteCalendarEventRequest
        ): DeleteEventResponse

        @POST("Calendar/SetEventColor")
        suspend fun setEventColor(
            @HeaderMap headers: PublicHeaders,
            @Body request: SetEventColorRequest
        ): SetEventColorResponse
    }
}
