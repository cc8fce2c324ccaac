/*
 * Carries the thread and item ids of a new message; both are required.
 */
package com.drasatra.tpandroid.core.notifications.models

data class NewMessageEvent(
    val threadId: Int,
    val threadItemId: Int,
)
