/*
 * Holds the relative endpoint paths and query parameter names shared by CalendarApi and
 * CalendarRequestMapper. Every path is const so it can serve as a Retrofit annotation argument.
 * Each path is the Calendar prefix joined by a slash, so CreateEvent becomes Calendar/CreateEvent.
 */
package com.drasatra.tpandroid.calendar.service.api

class CalendarApiConstants {

    companion object {
        private const val Calendar = "Calendar"

        const val CreateEvent = "$Calendar/CreateEvent"
        const val EditEvent = "$Calendar/EditEvent"
        const val EditSeries = "$Calendar/EditSeries"
        const val EditOccurrence = "$Calendar/EditOccurence"
        const val DeleteEvent = "$Calendar/DeleteEvent"
        const val CancelOccurrence = "$Calendar/CancelOccurence"
        const val GetEvent = "$Calendar/GetEvent"
        const val GetEventsForRange = "$Calendar/GetEventsForRange"
        const val GetDeletedEvents = "$Calendar/GetDeletedEvents"
        const val GetUnseenEvents = "$Calendar/GetUnseenEvents"
        const val SetEventColor = "$Calendar/SetEventColor"
    }

    /**
     * Key names placed in the query maps that CalendarRequestMapper builds.
     */
    class QueryParams {
        companion object {
            const val ItemId = "ItemId"
            const val PageNumber = "PageNumber"
            const val PageSize = "PageSize"
            const val EndTimeTicks = "EndTimeTicks"
            const val StartTimeTicks = "StartTimeTicks"
        }
    }
}
