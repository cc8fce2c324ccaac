/*
 * Names the kind of edit, from creating an event to changing a series or one occurrence.
 */
package com.drasatra.tpandroid.calendar.models

enum class EditEventType {
    CREATE,
    NORMAL,
    CREATE_OCCURRENCE,
    SERIES,
    EDIT_OCCURRENCE
}
