/*
 * Sits between the calendar screens and two repositories: calendar event calls go to
 * CalendarRepository and event-suggestion lookups go to SuggestedCalendarEventRepository. Before
 * each calendar call, isUnifiedApiEnabled works out the shouldUseRidoroApi flag for that
 * operation's remote-config handle, so each operation can be switched on its own. Create and
 * suggestion lookups turn the data layer's sealed outcomes into domain outcomes. Most other calls
 * unwrap Result with getOrThrow, so a failure reaches the caller as an exception. The edit calls
 * return their Result untouched.
 */
package com.drasatra.tpandroid.calendar.domain

import com.drasatra.tpandroid.calendar.model.BaseEvent
import com.drasatra.tpandroid.calendar.model.CreateCalendarEvent
import com.drasatra.tpandroid.calendar.model.EditEventType
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.model.SharedCalendarEvent
import com.drasatra.tpandroid.calendar.network.response.CalendarResponseMapper
import com.drasatra.tpandroid.calendar.repository.CalendarRepository
import com.drasatra.tpandroid.calendar.repository.CreateEventDataOutcome
import com.drasatra.tpandroid.calendar.repository.GetSuggestedCalendarEventDataOutcome
import com.drasatra.tpandroid.calendar.repository.SuggestedCalendarEventRepository
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider
import com.drasatra.tpandroid.utilities.exceptions.DomainFailedToExecuteUiCallException
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_CANCELOCCURENCE
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_CREATEEVENT
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_DELETEEVENT
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_EDITEVENT
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_EDITOCCURENCE
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_EDITSERIES
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_GETDELETEDEVENTS
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_GETEVENT
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_GETEVENTSFORRANGE
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_GETUNSEENEVENTS
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle.ANDROID_CALENDAR_TPAPI_SETEVENTCOLOR
import com.drasatra.tpandroid.utilities.remoteconfig.repository.RemoteConfigRepository
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so the single injected instance can be shared. Every call
 * reads the flags again, so a remote-config change applies on the next request.
 */
@Singleton
class CalendarManager @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val suggestedCalendarEventRepository: SuggestedCalendarEventRepository,
    private val buildConfigProvider: UtilBuildConfigProvider,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Each data outcome maps to one domain outcome, and no error is thrown here. Backend errors
     * and other errors both become SomethingWentWrong but carry different exceptions.
     */
    suspend fun createCalendarEvent(event: CreateCalendarEvent): CreateEventDomainOutcome =
        when (val dataOutcome: CreateEventDataOutcome = calendarRepository.createEvent(
            createCalendarEvent = event,
            shouldUseRidoroApi = isUnifiedApiEnabled(
                ANDROID_CALENDAR_TPAPI_CREATEEVENT
            )
        )) {
            is CreateEventDataOutcome.Success -> CreateEventDomainOutcome.EventCreated
            is CreateEventDataOutcome.ErrorAlreadyUsed -> CreateEventDomainOutcome.SuggestionAlreadyUsed
            is CreateEventDataOutcome.ErrorBackend -> {
                // Keeps the backend error code together with its message, so whoever handles
                // SomethingWentWrong can still read the code through the cause.
                val tpApiException = TPApiException(
                    errorCode = dataOutcome.errorCode,
                    message = dataOutcome.errorMessage
                )
                // The backend message is used both as uiMessage and as the cause's message, and
                // shouldUseCausesMessage is true here.
                CreateEventDomainOutcome.SomethingWentWrong(
                    DomainFailedToExecuteUiCallException(
                        uiMessage = dataOutcome.errorMessage,
                        cause = tpApiException,
                        shouldUseCausesMessage = true
                    )
                )
            }
            is CreateEventDataOutcome.ErrorOther -> CreateEventDomainOutcome.SomethingWentWrong(dataOutcome.error)
        }

    /**
     * Both gates must pass. If the build config reports the unified calendar API as disabled, the
     * result is false without reading remote config. Otherwise the remote boolean decides, and
     * false is the default when the value is absent. For example, build enabled with the flag
     * unset gives false.
     */
    private suspend fun isUnifiedApiEnabled(remoteConfigHandle: RemoteVariableHandle): Boolean {
        return if (buildConfigProvider.isUnifiedCalendarApiEnabled()) {
            remoteConfigRepository.getBoolean(remoteConfigHandle, false)
        } else {
            false
        }
    }

    /**
     * Returns nothing on success. A failed Result is rethrown by getOrThrow, so callers must catch
     * it.
     */
    suspend fun deleteCalendarEvent(itemId: Int) {
        return calendarRepository.deleteEvent(
            itemId = itemId, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_DELETEEVENT)
        ).getOrThrow()
    }

    /**
     * Uses its own handle, so cancelling one occurrence can move to the other API separately from
     * deleting a whole event.
     */
    suspend fun cancelOccurrence(event: SharedCalendarEvent) {
        calendarRepository.cancelOccurrence(
            event = event, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_CANCELOCCURENCE)
        )
    }

    /**
     * CREATE, CREATE_SUGGESTED_EVENT, EDIT_OCCURRENCE and NORMAL all go through the general edit.
     * Only CREATE_OCCURRENCE and SERIES have dedicated repository calls. The when has no else
     * branch, so adding an EditEventType value forces a choice here.
     */
    suspend fun editCalendarEvent(
        event: CreateCalendarEvent, editEventType: EditEventType
    ): Result<Int> {
        return when (editEventType) {
            EditEventType.CREATE -> editCalendarEvent(event)
            EditEventType.CREATE_OCCURRENCE -> editOccurrence(event)
            EditEventType.CREATE_SUGGESTED_EVENT -> editCalendarEvent(event)
            EditEventType.SERIES -> editSeriesEvent(event)
            EditEventType.EDIT_OCCURRENCE -> editCalendarEvent(event)
            EditEventType.NORMAL -> editCalendarEvent(event)
        }
    }

    /**
     * Gated by the EDITEVENT handle, which covers every edit type that falls through to this path.
     */
    private suspend fun editCalendarEvent(event: CreateCalendarEvent): Result<Int> {
        return calendarRepository.editEvent(
            event = event, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_EDITEVENT)
        )
    }

    /**
     * Gated by the EDITOCCURENCE handle, which is separate from the series and general edit
     * handles.
     */
    private suspend fun editOccurrence(calendarEvent: CreateCalendarEvent): Result<Int> {
        return calendarRepository.editOccurrence(
            calendarEvent = calendarEvent, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_EDITOCCURENCE)
        )
    }

    /**
     * Gated by the EDITSERIES handle, so series edits can switch API independently of single-event
     * edits.
     */
    private suspend fun editSeriesEvent(calendarEvent: CreateCalendarEvent): Result<Int> {
        return calendarRepository.editSeries(
            event = calendarEvent,
            shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_EDITSERIES)
        )
    }

    /**
     * Uses getCalendarEvents with its default splitting, then reduces the events to one EventColor
     * per date via CalendarResponseMapper. It throws on the same failures as getCalendarEvents.
     */
    suspend fun getCalendarEventDates(
        startDate: LocalDateTime, endDate: LocalDateTime, currentDate: LocalDate
    ): Map<LocalDate, EventColor> {
        val events: List<BaseEvent> =
            getCalendarEvents(startDate = startDate, endDate = endDate, currentDate = currentDate)
        return CalendarResponseMapper.toDateAndColorMap(events)
    }

    /**
     * splitMultiDayEvents defaults to true and is passed through to the repository unchanged. Any
     * failure is rethrown.
     */
    suspend fun getCalendarEvents(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        currentDate: LocalDate,
        splitMultiDayEvents: Boolean = true
    ): List<BaseEvent> {
        return calendarRepository.getEvents(
            startDate = startDate,
            endDate = endDate,
            currentDate = currentDate,
            splitMultiDayEvents = splitMultiDayEvents,
            shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_GETEVENTSFORRANGE),
        ).getOrThrow()
    }

    /**
     * The return type is inferred from the repository's Result value after unwrapping, and a
     * failure is thrown.
     */
    suspend fun getUnseenCalendarEvents() =
        calendarRepository.getUnseenEvents(shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_GETUNSEENEVENTS))
            .getOrThrow()

    /**
     * Unwraps the repository Result, so a failed lookup throws instead of returning null.
     */
    suspend fun getSingularEvent(itemId: Int): SharedCalendarEvent {
        return calendarRepository.getSingleEvent(
            itemId = itemId, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_GETEVENT)
        ).getOrThrow()
    }

    /**
     * Returns the String from the repository's successful Result, and a failure is thrown.
     */
    suspend fun setEventColor(itemId: Int, color: String): String {
        return calendarRepository.setEventColor(
            itemId = itemId, colorName = color, shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_SETEVENTCOLOR)
        ).getOrThrow()
    }

    /**
     * currentPage is passed as-is, and every page requests DEFAULT_DELETED_EVENTS_LIST_SIZE items.
     * A failure is thrown.
     */
    suspend fun getDeletedEvents(currentPage: Int) =
        calendarRepository.getDeletedEvents(
            page = currentPage,
            listSize = DEFAULT_DELETED_EVENTS_LIST_SIZE,
            shouldUseRidoroApi = isUnifiedApiEnabled(ANDROID_CALENDAR_TPAPI_GETDELETEDEVENTS)
        )
            .getOrThrow()

    /**
     * Unlike the calendar calls, this reads no remote-config flag and passes no API choice to the
     * repository. Every data outcome maps to a domain outcome without throwing.
     */
    suspend fun getCalendarEventSuggestion(
        suggestionItemId: Int, threadId: Int
    ): GetCalendarEventSuggestionDomainOutcome =
        when (val dataOutcome =
            suggestedCalendarEventRepository.getCalendarEventSuggestion(suggestionItemId, threadId)) {
            is GetSuggestedCalendarEventDataOutcome.Success -> GetCalendarEventSuggestionDomainOutcome.SuggestionDetails(
                dataOutcome.suggestion
            )

            is GetSuggestedCalendarEventDataOutcome.ErrorAlreadyUsed -> {
                GetCalendarEventSuggestionDomainOutcome.SuggestionAlreadyUsed
            }

            is GetSuggestedCalendarEventDataOutcome.ErrorUnavailable -> {
                GetCalendarEventSuggestionDomainOutcome.SuggestionUnavailable
            }

            is GetSuggestedCalendarEventDataOutcome.ErrorOther -> {
                GetCalendarEventSuggestionDomainOutcome.SomethingWentWrong(dataOutcome.error)
            }

            is GetSuggestedCalendarEventDataOutcome.ErrorBackend -> {
                // Here the exception's own message becomes uiMessage, and shouldUseCausesMessage
                // is false, unlike the create path.
                GetCalendarEventSuggestionDomainOutcome.SomethingWentWrong(
                    DomainFailedToExecuteUiCallException(
                        uiMessage = dataOutcome.error.message,
                        cause = dataOutcome.error,
                        shouldUseCausesMessage = false
                    )
                )
            }
        }

    companion object {
        /**
         * The fixed page size for deleted events. Changing it changes how many items each page
         * request asks for.
         */
        private const val DEFAULT_DELETED_EVENTS_LIST_SIZE: Int = 20
    }

}
