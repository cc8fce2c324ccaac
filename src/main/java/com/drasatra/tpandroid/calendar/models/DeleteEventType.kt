/*
 * Names the scope of a delete: a plain event, one occurrence or a whole series.
 */
package com.drasatra.tpandroid.calendar.models

enum class DeleteEventType {
    Normal,
    Occurrence,
    Series,
}
