/*
 * Holds the relative endpoint paths for calendar requests and the query parameter keys sent with
 * them. They are compile-time constants so they can be used inside Retrofit annotations, as the
 * @GET in SuggestedCalendarEventApi does.
 */
package com.drasatra.tpandroid.calendar.network.api

class CalendarApiConstants {
    companion object {
        private const val CALENDAR = "Calendar"
        private const val THREAD_ITEMS = "ThreadItems"

        /**
         * The suggestion endpoint sits under ThreadItems rather than Calendar, giving
         * "ThreadItems/GetCalendarEventSuggestion", while every other path resolves under
         * "Calendar/".
         */
        const val GET_CALENDAR_EVENT_SUGGESTION = "$THREAD_ITEMS/GetCalendarEventSuggestion"
        const val GET_EVENTS_FOR_RANGE = "$CALENDAR/GetEventsForRange"
        const val GET_UNSEEN_EVENTS = "$CALENDAR/GetUnseenEvents"
        const val CREATE_EVENT = "$CALENDAR/CreateEvent"
        const val EDIT_EVENT = "$CALENDAR/EditEvent"
        const val DELETE_EVENT = "$CALENDAR/DeleteEvent"
        const val GET_EVENT = "$CALENDAR/GetEvent"
        const val EDIT_SERIES = "$CALENDAR/EditSeries"
        const val CANCEL_OCCURRENCE = "$CALENDAR/CancelOccurrence"
        const val EDIT_OCCURRENCE = "$CALENDAR/EditOccurrence"
        const val SET_EVENT_COLOR = "$CALENDAR/SetEventColor"
        const val GET_DELETED_EVENTS = "$CALENDAR/GetDeletedEvents"
    }

    /**
     * These keys are sent exactly as written, so their mixed casing, such as ThreadID beside
     * ItemId, must be kept as is.
     */
    class QueryParams {
        companion object {
            const val THREAD_ID = "ThreadID"
            const val ITEM_ID = "ItemId"
            const val SUGGESTION_ITEM_ID = "SuggestionItemID"
            const val START_TIME = "StartTime"
            const val END_TIME = "EndTime"
            const val START_TIME_TICKS = "StartTimeTicks"
            const val END_TIME_TICKS = "EndTimeTicks"
            const val PAGE_NUMBER = "PageNumber"
            const val PAGE_SIZE = "PageSize"
        }
    }
}
