/*
 * Holds the string constants for real-time notifications: the database name under Database and the
 * notification type identifiers under Type.
 */
package com.drasatra.tpandroid.core.notifications

internal object RealTimeMessageConstants {
    internal object Database {
        const val NOTIFICATIONS = "notifications"
    }

    /**
     * Each value is a const String, inlined at compile time wherever it is read; two entries are
     * split over two lines only for length.
     */
    internal object Type {
        const val CALENDAR_EVENT_CREATED_FROM_AI_SUGGESTION =
            "eventCreatedFromAISuggestion"
        const val MESSAGE = "message"
        const val MESSAGE_VIEWED = "messageViewed"
        const val PAYMENT_REQUEST_CREATED_FROM_AI_SUGGESTION =
            "paymentRequestCreatedFromAISuggestion"
        const val PERSONAL_CALENDAR_DELETED = "personalCalendarDeleted"
        const val PERSONAL_CALENDAR_DISCONNECTED = "personalCalendarDisconnected"
        const val PERSONAL_CALENDAR_SYNCED = "personalCalendarSynced"
        const val PHONE_CALL_MINUTES_EXHAUSTED = "phoneCallMinutesExhausted"
        const val VIDEO_CALL = "videoCall"
        const val VIDEO_CALL_ABANDONED = "videoCallAbandoned"
    }
}
