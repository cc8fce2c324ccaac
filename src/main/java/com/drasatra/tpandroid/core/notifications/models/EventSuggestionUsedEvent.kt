/*
 * Immutable record of a created event's ids, timestamp string and thread; only the creator id is
 * optional and defaults to null.
 */
package com.drasatra.tpandroid.core.notifications.models

data class EventSuggestionUsedEvent(
    val createdEventId: Int,
    val eventCreatedWhen: String,
    val usedSuggestionItemId: Int,
    val createdEventLogItemId: Int,
    val threadId: Int,
    val eventCreatorUserId: Int? = null,
)
