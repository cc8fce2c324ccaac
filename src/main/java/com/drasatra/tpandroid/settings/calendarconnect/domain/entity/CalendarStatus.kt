/*
 * Connection state of one calendar account, identified by email and type.
 */
package com.drasatra.tpandroid.settings.calendarconnect.domain.entity

data class CalendarStatus(
    val email: String,
    val isConnected: Boolean,
    val lastUsedWhen: Long?,
    val type: Int
)
