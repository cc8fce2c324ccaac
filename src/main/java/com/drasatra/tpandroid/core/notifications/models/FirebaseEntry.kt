/*
 * Both fields default to null, so an instance can be built with no arguments.
 */
package com.drasatra.tpandroid.core.notifications.models

data class FirebaseEntry(
    val type: String? = null,
    val senderUserId: Int? = null,
    val calendarType: Int? = null,
    val message: String? = null,
)
