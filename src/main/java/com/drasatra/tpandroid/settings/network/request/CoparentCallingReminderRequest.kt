/*
 * Body carrying two flags, one for video calling and one for phone calling.
 */
package com.drasatra.tpandroid.settings.network.request

data class CoparentCallingReminderRequest(
    val requestVideoCalling: Boolean,
    val requestPhoneCalling: Boolean
)
