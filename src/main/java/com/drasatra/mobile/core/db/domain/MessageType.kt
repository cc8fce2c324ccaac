/*
 * Plain Int constants naming message kinds from 0 (UNDEFINED) to 11. Suggested calendar events and
 * suggested payment requests each have a separate thread-log code next to them.
 */
package com.drasatra.mobile.core.db.domain

object MessageType {
    const val UNDEFINED = 0
    const val REPLY = 1
    const val THREAD_VIEWED = 2
    const val ATTACHMENT_VIEWED = 3
    const val ATTACHMENT = 4
    const val PHONE_CALL_EVENT = 5
    const val VIDEO_CALL_EVENT = 6
    const val VOICEMAIL_EVENT = 7
    const val SUGGESTED_CALENDAR_EVENT = 8
    const val SUGGESTED_CALENDAR_EVENT_THREAD_LOG = 9
    const val SUGGESTED_PAYMENT_REQUEST = 10
    const val SUGGESTED_PAYMENT_REQUEST_THREAD_LOG = 11
}
