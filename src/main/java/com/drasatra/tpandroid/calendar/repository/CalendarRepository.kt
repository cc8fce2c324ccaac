/*
 * Fetches and changes shared calendar events over the network, and each call chooses between a
 * unified API and a legacy API through an isUnifiedEndpointEnabled flag. Each method builds a
 * query or request with CalendarRequestMapper and runs it through SafeApiCaller. The unified
 * branch calls tryWrappingIfConnected on the raw API result. The legacy branch calls
 * tryIfConnected after BaseResponse.toResult has turned the response into a Result. Both branches
 * yield the same payload type, so one trailing step maps it with CalendarResponseMapper. Event
 * creation alone returns a CreateEventDataOutcome instead of a Result. The repository holds no
 * mutable state, only its injected collaborators.
 */
package com.drasatra.tpandroid.calendar.repository

import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.calendar.model.BaseEvent
import com.drasatra.tpandroid.calendar.model.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.model.SharedCalendarEvent
import com.drasatra.tpandroid.calendar.network.api.CalendarApi
import com.drasatra.tpandroid.calendar.network.api.LegacyCalendarApi
import com.drasatra.tpandroid.calendar.network.api.error.CreateEventErrorCode
import com.drasatra.tpandroid.calendar.network.request.CalendarRequestMapper
import com.drasatra.tpandroid.calendar.network.request.SetEventColorRequest
import com.drasatra.tpandroid.calendar.network.response.CalendarResponseMapper
import com.drasatra.tpandroid.calendar.network.response.CreateEventResponse
import com.drasatra.tpandroid.calendar.util.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.networking.utils.tryConvertHttpExceptionToClientException
import com.drasatra.tpandroid.utilities.exceptions.RemoteServiceException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.result.mapFailure
import com.drasatra.tpandroid.utilities.result.toUnitResult
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so every call is independent and the caller
 * passes the endpoint choice on each call.
 */
class CalendarRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val calendarApi: CalendarApi,
    private val legacyCalendarApi: LegacyCalendarApi,
    private val appConfig: AppConfig,
) {

    /**
     * Returns events overlapping the start to end window. The mapper receives currentDate and the
     * split flag, and with them decides how multi-day events are shaped.
     */
    suspend fun getEvents(
        startDateTime: LocalDateTime,
        endDateTime: LocalDateTime,
        currentDate: LocalDate,
        splitMultiDayEvents: Boolean,
        isUnifiedEndpointEnabled: Boolean,
    ): Result<List<BaseEvent>> {
        // Converting both bounds to ISO timestamps inside runCatching means a conversion failure
        // comes back as a failed Result before any request is made.
        val timestampQuery = runCatching {
            CalendarRequestMapper.toTimestampRangeQueryMap(
                startDateTime = CalendarDateTimeUtils.localDateTimeToIsoTimeStamp(startDateTime),
                endDateTime = CalendarDateTimeUtils.localDateTimeToIsoTimeStamp(endDateTime),
            )
        }.getOrElse { return Result.failure(it) }

        // The if expression is the receiver of mapCatching, so either branch's result flows into
        // the same mapping, and an exception the mapper throws becomes a failure instead of
        // escaping.
        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.getEvents(timestampQuery) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.getEvents(timestampQuery)) }
        }.mapCatching { eventListDto ->
            CalendarResponseMapper.toEventListInRange(
                networkEvents = eventListDto,
                currentDate = currentDate,
                shouldSplitMultiDayEvent = splitMultiDayEvents,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
            )
        }
    }

    /**
     * Loads one event by id and converts the payload with toEvent.
     */
    suspend fun getSingleEvent(eventId: Int, isUnifiedEndpointEnabled: Boolean): Result<SharedCalendarEvent> {

        // This query map is built outside runCatching, so anything it throws leaves the function
        // directly instead of becoming a failed Result.
        val singleEventQuery = CalendarRequestMapper.toItemIdQueryMap(eventId)

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.getSingleEvent(singleEventQuery) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.getSingleEvent(singleEventQuery)) }
        }
            .mapCatching { CalendarResponseMapper.toEvent(it) }
    }

    /**
     * Takes no query, so both endpoints receive the same parameterless call.
     */
    suspend fun getUnseenEvents(isUnifiedEndpointEnabled: Boolean): Result<List<SharedCalendarEvent>> {
        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.getUnseenEvents() }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.getUnseenEvents()) }
        }.mapCatching { unseenEvents ->
            CalendarResponseMapper.toUnseenEventList(unseenEvents)
        }
    }

    /**
     * currentPage and pageSize go into the query map unchanged, so any page numbering base and
     * size limits are whatever the backend accepts.
     */
    suspend fun getDeletedEvents(
        currentPage: Int,
        pageSize: Int,
        isUnifiedEndpointEnabled: Boolean,
    ): Result<List<BaseEvent>> {
        val deletedEventQuery = CalendarRequestMapper.toDeletedEventsQueryMap(currentPage, pageSize)

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.getDeletedEvents(deletedEventQuery) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.getDeletedEvents(deletedEventQuery)) }
        }.mapCatching { CalendarResponseMapper.toEventList(it) }
    }

    /**
     * Unlike the other mutations, this reports a CreateEventDataOutcome so that callers can tell
     * an already-used suggestion apart from other backend errors.
     */
    suspend fun createEvent(
        createCalendarEvent: CreateCalendarEvent,
        isUnifiedEndpointEnabled: Boolean,
    ): CreateEventDataOutcome {
        val createCalendarEventRequest = CalendarRequestMapper.toCreateCalendarEventRequest(createCalendarEvent)
        // The endpoint string and the API version are not used to make the call. They are handed
        // only to validateCreateEventResponse.
        val endpoint = if (isUnifiedEndpointEnabled) {
            "${appConfig.unifiedApiUrl}/Calendar/CreateEvent"
        } else {
            "${appConfig.apiUrl}/Calendar/CreateEvent"
        }
        val apiVersion = ApiVersion.V3.apiVersion

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.createEvent(createCalendarEventRequest) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.createEvent(createCalendarEventRequest)) }
        }.onCreateEventResult(endpoint, apiVersion)
    }

    /**
     * Folds the network result into an outcome in two stages: first the failure is converted, then
     * the successful payload is validated.
     */
    private fun Result<CreateEventResponse>.onCreateEventResult(
        endpoint: String,
        apiVersion: String,
    ): CreateEventDataOutcome {
        // HTTP failures pass through tryConvertHttpExceptionToClientException first, so the fold
        // below inspects the converted throwable. A validation exception turns a successful
        // response into a failure.
        val payloadResult = mapFailure { tryConvertHttpExceptionToClientException(it) }
            .mapCatching { CalendarResponseMapper.validateCreateEventResponse(it, endpoint, apiVersion) }

        return payloadResult
            .fold(
                onSuccess = { CreateEventDataOutcome.Success(it) },
                onFailure = { throwable ->
                    if (throwable is RemoteServiceException) {
                        // The backend's internal code picks the case. A code that maps to
                        // SUGGESTION_ALREADY_USED gives ErrorAlreadyUsed. Any other code gives
                        // ErrorBackend carrying that code and its message, or an empty string when
                        // the message is null.
                        when (CreateEventErrorCode.from(throwable.internalErrorCode)) {
                            CreateEventErrorCode.SUGGESTION_ALREADY_USED -> CreateEventDataOutcome.ErrorAlreadyUsed
                            else -> CreateEventDataOutcome.ErrorBackend(
                                code = throwable.internalErrorCode,
                                message = throwable.errorMessage.orEmpty(),
                            )
                        }
                    } else {
                        // Any throwable that is not a RemoteServiceException is passed through
                        // whole for the caller to inspect.
                        CreateEventDataOutcome.ErrorOther(throwable)
                    }
                },
            )
    }

    /**
     * A success yields the edited event's id, taken from the input and not from the response.
     */
    suspend fun editEvent(
        editCalendarEvent: CreateCalendarEvent,
        isUnifiedEndpointEnabled: Boolean,
    ): Result<Int> {
        // Building the request inside runCatching returns mapper errors as failures before any
        // network work.
        val editCalendarEventRequest = runCatching {
            CalendarRequestMapper.toEditCalendarEventRequest(editCalendarEvent)
        }.getOrElse { return Result.failure(it) }

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.editEvent(editCalendarEventRequest) }
        } else {
            // Only the legacy branch converts the unified request into its legacy form, so the
            // conversion never runs when the unified endpoint is on.
            val legacyRequest = CalendarRequestMapper.toLegacyRequest(editCalendarEventRequest)
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.editEvent(legacyRequest)) }
        }.mapCatching {
            // The response payload is ignored here. A null itemId turns an otherwise successful
            // edit into a failure with a TPApiException using code 0.
            editCalendarEvent.itemId ?: throw TPApiException(0, "Error editing calendar event: itemId null")
        }
    }

    /**
     * Edits a whole recurring series. The returned id comes from the response through
     * toOriginalEventId.
     */
    suspend fun editSeries(editCalendarEvent: CreateCalendarEvent, isUnifiedEndpointEnabled: Boolean): Result<Int> {

        val editCalendarSeriesRequest = runCatching {
            CalendarRequestMapper.toEditCalendarSeriesRequest(editCalendarEvent)
        }.getOrElse { return Result.failure(it) }

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.editSeries(editCalendarSeriesRequest) }
        } else {
            val legacyRequest = CalendarRequestMapper.toLegacyRequest(editCalendarSeriesRequest)
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.editSeries(legacyRequest)) }
        }
            .mapCatching { CalendarResponseMapper.toOriginalEventId(it, editCalendarEvent.itemId ?: 0) }
    }

    /**
     * Edits one occurrence of a series. The returned id is read from the response with
     * toEditEventId.
     */
    suspend fun editOccurrence(
        editCalendarEvent: CreateCalendarEvent,
        isUnifiedEndpointEnabled: Boolean,
    ): Result<Int> {
        val editOccurrenceRequest = runCatching {
            CalendarRequestMapper.toEditOccurrenceEventRequest(editCalendarEvent)
        }.getOrElse { return Result.failure(it) }

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.editOccurrence(editOccurrenceRequest) }
        } else {
            val legacyRequest = CalendarRequestMapper.toLegacyRequest(editOccurrenceRequest)
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.editOccurrence(legacyRequest)) }
        }.mapCatching { CalendarResponseMapper.toEditEventId(it) }
    }

    /**
     * Cancels a single occurrence built from an existing SharedCalendarEvent, not from edit input.
     */
    suspend fun cancelOccurrence(
        event: SharedCalendarEvent,
        isUnifiedEndpointEnabled: Boolean,
    ): Result<Unit> {
        val cancelOccurrenceEventRequest = runCatching {
            CalendarRequestMapper.toCancelOccurrenceEventRequest(event)
        }.getOrElse { return Result.failure(it) }

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.cancelOccurrence(cancelOccurrenceEventRequest) }
        } else {
            val legacyRequest = CalendarRequestMapper.toLegacyRequest(cancelOccurrenceEventRequest)
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.cancelOccurrence(legacyRequest)) }
        }.toUnitResult()
    }

    /**
     * This request is built outside runCatching, unlike the edit methods, so a mapper exception
     * would be thrown instead of returned.
     */
    suspend fun deleteEvent(itemId: Int, isUnifiedEndpointEnabled: Boolean): Result<Unit> {
        val deleteCalendarEventRequest = CalendarRequestMapper.toDeleteCalendarEventRequest(itemId)

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.deleteEvent(deleteCalendarEventRequest) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.deleteEvent(deleteCalendarEventRequest)) }
        }.toUnitResult()
    }

    /**
     * Sends the color string unchanged and returns the color name that CalendarResponseMapper
     * derives from the response.
     */
    suspend fun setEventColor(itemId: Int, color: String, isUnifiedEndpointEnabled: Boolean): Result<String> {
        val setEventColorRequest = SetEventColorRequest(
            eventId = itemId,
            color = color,
        )

        return if (isUnifiedEndpointEnabled) {
            safeApiCaller.tryWrappingIfConnected { calendarApi.setEventColor(setEventColorRequest) }
        } else {
            safeApiCaller.tryIfConnected { BaseResponse.toResult(legacyCalendarApi.setEventColor(setEventColorRequest)) }
        }.map { CalendarResponseMapper.toColorName(it) }
    }
}
