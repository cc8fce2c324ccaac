/*
 * Names the three scopes a calendar event delete can take: Normal, Occurrence or Series.
 */
package com.drasatra.tpandroid.calendar.model

enum class DeleteEventType {
    Normal,
    Occurrence,
    Series
}
