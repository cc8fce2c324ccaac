/*
 * Wraps the calendar backend in RxJava streams. Each public method first subscribes to
 * networkService.isLoggedIn() and only then builds a request with CalendarRequestMapper, sends it
 * through a CalendarApi proxy made from the shared Retrofit instance, and converts the reply with
 * CalendarResponseMapper or networkService.isSuccessful. Create, delete and cancel calls complete
 * without a value. Edits emit the id of the affected event. Reads emit mapped events, a
 * date-to-colour map or a colour string. Both fields are read-only, so nothing changes between
 * calls.
 */
package com.drasatra.tpandroid.calendar.service

import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.models.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.models.EditEventType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.service.api.CalendarApi
import com.drasatra.tpandroid.calendar.service.request.CalendarRequestMapper
import com.drasatra.tpandroid.calendar.service.request.SetEventColorRequest
import com.drasatra.tpandroid.calendar.service.response.CalendarEventResponse
import com.drasatra.tpandroid.calendar.service.response.CalendarResponseMapper
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarService @Inject constructor (
    private val networkService: TPNetworkService,
    private val headerProvider: TPApiHeaderProvider
) {
    /**
     * Built once when the singleton is constructed, so every request in this class goes through
     * the same proxy.
     */
    private val calendarApi = networkService.retrofit.create(CalendarApi::class.java)
    /**
     * Fixed page size sent with every deleted-events request, together with the page number the
     * caller passes in.
     */
    private val calendarEventsListSize = 20

    fun createCalendarEvent(createCalendarEvent: CreateCalendarEvent): Completable {
        // The request is built and sent only after isLoggedIn emits, so an error from it ends the
        // chain before createEvent is called.
        return networkService
            .isLoggedIn()
            .flatMapCompletable {
                calendarApi
                    .createEvent(
                        headerProvider.getBackendApiVersionHeader(),
                        CalendarRequestMapper.createCalendarEventRequest(createCalendarEvent)
                    )
                    .flatMapCompletable {
                        // The reply body is not read here; whether the Completable completes or
                        // errors depends only on isSuccessful.
                        networkService.isSuccessful(it)
                    }
            }
    }

    fun deleteCalendarEvent(itemId: Int): Completable {
        return networkService
            .isLoggedIn()
            .flatMapCompletable {
                // Same login-then-request-then-isSuccessful chain as creation, with a request
                // carrying only the item id.
                calendarApi
                    .deleteEvent(
                        headerProvider.getBackendApiVersionHeader(),
                        CalendarRequestMapper.deleteCalendarEventRequest(itemId)
                    )
                    .flatMapCompletable {
                        networkService.isSuccessful(it)
                    }
            }
    }

    fun cancelOccurrence(event: TPCalendarEvent): Completable {
        return networkService
            .isLoggedIn()
            .flatMapCompletable {
                // Takes the whole event rather than an id, so the mapper can pick whichever fields
                // the cancel request needs.
                calendarApi
                    .cancelOccurrence(
                        headerProvider.getBackendApiVersionHeader(),
                        CalendarRequestMapper.cancelOccurrenceRequest(event)
                    )
                    .flatMapCompletable {
                        networkService.isSuccessful(it)
                    }
            }
    }

    fun editCalendarEvent(
        event: CreateCalendarEvent,
        editEventType: EditEventType
    ): Single<Int> {
        // The when has no else branch, so adding an EditEventType value will not compile until it
        // is handled here. SERIES emits the original id, CREATE_OCCURRENCE emits the id from the
        // response, and the other three emit the id that was sent.
        return when (editEventType) {
            EditEventType.CREATE_OCCURRENCE -> editOccurrence(event)
            EditEventType.SERIES -> editSeriesEvent(event)
            EditEventType.CREATE,
            EditEventType.NORMAL,
            EditEventType.EDIT_OCCURRENCE -> editCalendarEvent(event)
        }
    }

    /**
     * Private overload of the public method above; the two are told apart by their parameter
     * count.
     */
    private fun editCalendarEvent(event: CreateCalendarEvent): Single<Int> {
        return networkService
            .isLoggedIn()
            .flatMap {
                calendarApi.editEvent(
                    headerProvider.getBackendApiVersionHeader(),
                    CalendarRequestMapper.editCalendarEventRequest(event)
                )
                .map {
                    // A thrown error inside map becomes onError on the returned Single.
                    it.checkForErrors()
                    // Emits the id held by the event, not one read from the response. A null
                    // itemId throws here and also reaches the subscriber as an error.
                    event.itemId!!
                }
            }
    }

    private fun editOccurrence(calendarEvent: CreateCalendarEvent): Single<Int> {
        return networkService
            .isLoggedIn()
            .flatMap {
                calendarApi
                    .editOccurrence(
                        headerProvider.getBackendApiVersionHeader(),
                        CalendarRequestMapper.editOccurrenceRequest(calendarEvent)
                    )
                    .map { getEditEventResponse(it) }
            }
    }

    private fun editSeriesEvent(calendarEvent: CreateCalendarEvent): Single<Int> {
        return networkService
            .isLoggedIn()
            .flatMap {
                calendarApi
                    .editSeries(
                        headerProvider.getBackendApiVersionHeader(),
                        CalendarRequestMapper.editCalendarEventRequest(calendarEvent)
                    )
                    .map { getEditSeriesResponse(it, calendarEvent.itemId ?: 0) }
            }
    }

    @Throws(TPApiException::class)
    private fun getEditEventResponse(response: BaseResponse<CalendarEventResponse>): Int {
        response.checkForErrors()

        return CalendarResponseMapper.getCreateCalendarEventResponse(response).let {
            // A negative id from the mapper counts as failure: for example, -1 raises
            // TPApiException with code 0 even though checkForErrors passed.
            if (it < 0) {
                throw TPApiException(0, "Event not correctly edited")
            } else {
                it
            }
        }
    }

    // A successful series edit keeps the id of the original event
    @Throws(TPApiException::class)
    private fun getEditSeriesResponse(
        response: BaseResponse<CalendarEventResponse>,
        originalItemID: Int
    ): Int {
        response.checkForErrors()

        return CalendarResponseMapper.getCreateCalendarEventResponse(response).let {
            if (it < 0) {
                throw TPApiException(0, "Event not correctly edited")
            } else {
                // The mapper's id is only checked for sign, not returned: if it yields 57 and
                // originalItemID is 12, the caller gets 12.
                originalItemID
            }
        }
    }

    fun getCalendarEvents(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        currentDate: LocalDate,
        splitMultiDayEvents: Boolean = true
    ): Single<List<BaseEvent>> {
        return networkService.isLoggedIn()
            .flatMap {
                // Both bounds are converted with the same helper for the query, while the
                // untouched LocalDateTime values still go to the response mapper for range
                // handling.
                val startTicks = DateTimeUtils.getMonthTicks(startDate)
                val endTicks = DateTimeUtils.getMonthTicks(endDate)
                calendarApi.getEvents(
                    headerProvider.getBackendApiVersionHeader(),
                    CalendarRequestMapper.getEventsForRangeQueryMap(startTicks, endTicks)
                ).map {
                    // splitMultiDayEvents and currentDate are used only in response mapping, not
                    // in the request.
                    CalendarResponseMapper.getCalendarEventsForRange(it, currentDate, splitMultiDayEvents, startDate, endDate)
                }
            }
    }

    fun getCalendarEventDates(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        currentDate: LocalDate
    ): Single<Map<LocalDate, EventColor>> {
        // Calls getCalendarEvents with splitMultiDayEvents left at its default of true.
        return getCalendarEvents(startDate, endDate, currentDate)
            .map {
                getDatesFromEvents(it)
            }
    }

    private fun getDatesFromEvents(events: List<BaseEvent>): Map<LocalDate, EventColor> {
        val eventDates = HashMap<LocalDate, EventColor>()
        // Events that are not TPCalendarEvent are skipped and add no date.
        events.forEach { event ->
            if (event is TPCalendarEvent) {
                val eventDate = CalendarDateTimeUtils
                    .getCalendarLocalDate(event.startTime, event.isAllDay)
                // When two events share a date, the one later in the list overwrites the colour:
                // events coloured A then B on the same day leave B in the map.
                eventDates[eventDate] = event.color
            }
        }

        return eventDates
    }

    fun getUnseenCalendarEvents(): Single<List<TPCalendarEvent>> {
        return networkService.isLoggedIn()
            .flatMap {
                // This and the remaining calls ask for the V2 header, while the calls above use
                // the default one.
                calendarApi.getUnseenEvents(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
                    .map { CalendarResponseMapper.getUnseenCalendarEvents(it)
                }
            }
    }

    fun getSingularEvent(itemId: Int): Single<TPCalendarEvent> {
        return networkService.isLoggedIn()
            .flatMap {
                calendarApi.getSingularEvent(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                    CalendarRequestMapper.getItemIDQueryMap(itemId)
                ).map {
                    // Emits a single event, so an empty or failed lookup depends on how the mapper
                    // handles it.
                    CalendarResponseMapper.getSingleCalendarEvents(it)
                }
            }
    }

    fun setEventColor(itemId: Int, color: String): Single<String> {
        return networkService.isLoggedIn()
            .flatMap {
                calendarApi.setEventColor(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                    SetEventColorRequest(itemId, color)
                ).map {
                    // Emits the colour the mapper reads from the reply, which need not be the
                    // string that was sent.
                    CalendarResponseMapper.getEventNewColor(it)
                }
            }
    }

    fun getDeletedEvents(currentPage: Int): Single<List<BaseEvent>> {
        return networkService.isLoggedIn()
            .flatMap {
                // currentPage is passed unchanged; no lower bound is checked here.
                calendarApi.getDeletedEvents(
                    headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                    CalendarRequestMapper.getDeletedEventsQueryMap(currentPage, calendarEventsListSize)
                )
                .map { CalendarResponseMapper.getCalendarEvents(it) }
            }
    }
}
