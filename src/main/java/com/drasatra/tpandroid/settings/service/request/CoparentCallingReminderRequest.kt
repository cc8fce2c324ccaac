/*
 * Holds two independent flags, one for video calling and one for phone calling.
 */
package com.drasatra.tpandroid.settings.service.request

data class CoparentCallingReminderRequest(
    val requestVideoCalling: Boolean,
    val requestPhoneCalling: Boolean
)
