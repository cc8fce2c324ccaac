/*
 * Declares the calendar endpoints as a Retrofit interface, fed with request bodies and query maps
 * built by CalendarRequestMapper. Every method sends PublicHeaders through @HeaderMap and returns
 * an RxJava Single, so no request goes out until a caller subscribes. Paths come from
 * CalendarApiConstants and carry no leading slash, so Retrofit resolves them against the base
 * URL's path.
 */
package com.drasatra.tpandroid.calendar.service.api

import com.drasatra.tpandroid.calendar.service.request.CancelOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.service.request.CreateCalendarEventRequest
import com.drasatra.tpandroid.calendar.service.request.DeleteCalendarEventRequest
import com.drasatra.tpandroid.calendar.service.request.EditCalendarEventRequest
import com.drasatra.tpandroid.calendar.service.request.EditOccurrenceEventRequest
import com.drasatra.tpandroid.calendar.service.request.SetEventColorRequest
import com.drasatra.tpandroid.calendar.service.response.CalendarEventResponse
import com.drasatra.tpandroid.calendar.service.response.GetEventsResponse
import com.drasatra.tpandroid.calendar.service.response.SetEventColorResponse
import com.drasatra.tpandroid.calendar.service.response.SingleEventResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.PublicHeaders
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CalendarApi {
    /**
     * Returns the raw Response with an unparsed body, so the caller reads the status code and body
     * itself; deleteEvent and cancelOccurrence do the same.
     */
    @POST(CalendarApiConstants.CreateEvent)
    fun createEvent(
        @HeaderMap headers: PublicHeaders,
        @Body createEventRequest: CreateCalendarEventRequest
    ): Single<Response<ResponseBody>>

    /**
     * The body comes from CalendarRequestMapper.editCalendarEventRequest, and the reply is parsed
     * into a BaseResponse wrapping the updated event.
     */
    @POST(CalendarApiConstants.EditEvent)
    fun editEvent(
        @HeaderMap headers: PublicHeaders,
        @Body editEventRequest: EditCalendarEventRequest
    ): Single<BaseResponse<CalendarEventResponse>>

    /**
     * Takes the same request type and returns the same reply as editEvent; only the path differs.
     */
    @POST(CalendarApiConstants.EditSeries)
    fun editSeries(
        @HeaderMap headers: PublicHeaders,
        @Body editEventRequest: EditCalendarEventRequest
    ): Single<BaseResponse<CalendarEventResponse>>

    /**
     * The body is built by editOccurrenceRequest, which needs occurrenceTicks to pick the single
     * occurrence.
     */
    @POST(CalendarApiConstants.EditOccurrence)
    fun editOccurrence(
        @HeaderMap headers: PublicHeaders,
        @Body editEventRequest: EditOccurrenceEventRequest
    ): Single<BaseResponse<CalendarEventResponse>>

    @POST(CalendarApiConstants.DeleteEvent)
    fun deleteEvent(
        @HeaderMap headers: PublicHeaders,
        @Body deleteEventRequest: DeleteCalendarEventRequest
    ): Single<Response<ResponseBody>>

    @POST(CalendarApiConstants.CancelOccurrence)
    fun cancelOccurrence(
        @HeaderMap headers: PublicHeaders,
        @Body cancelOccurrenceEventRequest: CancelOccurrenceEventRequest
    ): Single<Response<ResponseBody>>

    /**
     * Takes Int values to match the map from getItemIDQueryMap, which holds a single ItemId entry.
     */
    @GET(CalendarApiConstants.GetEvent)
    fun getSingularEvent(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, Int>
    ): Single<BaseResponse<SingleEventResponse>>

    /**
     * The query map holds StartTimeTicks and EndTimeTicks as decimal strings and is built by
     * getEventsForRangeQueryMap.
     */
    @GET(CalendarApiConstants.GetEventsForRange)
    fun getEvents(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<BaseResponse<GetEventsResponse>>

    /**
     * Paged with PageNumber and PageSize strings from getDeletedEventsQueryMap, which defaults to
     * page 1 of 20.
     */
    @GET(CalendarApiConstants.GetDeletedEvents)
    fun getDeletedEvents(
        @HeaderMap headers: PublicHeaders,
        @QueryMap queryParams: Map<String, String>
    ): Single<BaseResponse<GetEventsResponse>>

    @GET(CalendarApiConstants.GetUnseenEvents)
    fun getUnseenEvents(
        @HeaderMap headers: PublicHeaders
    ): Single<BaseResponse<GetEventsResponse>>

    @POST(CalendarApiConstants.SetEventColor)
    fun setEventColor(
        @HeaderMap headers: PublicHeaders,
        @Body setEventColorRequest: SetEventColorRequest
    ): Single<BaseResponse<SetEventColorResponse>>
}
