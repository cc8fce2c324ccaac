/*
 * Lists the edit modes of a calendar event; the comment on each constant tells which kind of event
 * that mode targets.
 */
package com.drasatra.tpandroid.calendar.model

enum class EditEventType {
    CREATE,

    NORMAL, // series or single

    CREATE_OCCURRENCE, // create occurrence edit from series or create single edit for a single occurrence

    SERIES,  // existing series

    EDIT_OCCURRENCE, // single edit for an occurrence in a recurring series

    CREATE_SUGGESTED_EVENT
}
