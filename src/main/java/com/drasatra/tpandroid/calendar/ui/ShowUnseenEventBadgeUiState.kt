/*
 * UI state carrying the unseen-event count shown on a badge.
 */
package com.drasatra.tpandroid.calendar.ui

data class ShowUnseenEventBadgeUiState(val count: Int) : SharedCalendarUiState()
