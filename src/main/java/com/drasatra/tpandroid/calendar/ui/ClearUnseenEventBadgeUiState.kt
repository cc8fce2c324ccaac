/*
 * A data-free, single-instance SharedCalendarUiState for clearing the unseen-event badge.
 */
package com.drasatra.tpandroid.calendar.ui

internal data object ClearUnseenEventBadgeUiState : SharedCalendarUiState()
