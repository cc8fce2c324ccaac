/*
 * Sealed root of the states that the calendar notifications fragment handles in uiStateUpdated.
 */
package com.drasatra.tpandroid.calendar.ui.notifications

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CalendarNotificationUiState : BaseUiState()
