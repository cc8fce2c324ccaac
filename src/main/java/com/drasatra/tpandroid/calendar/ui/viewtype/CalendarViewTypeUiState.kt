/*
 * Closed set of UI states that the view type dialog reacts to.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class CalendarViewTypeUiState: BaseUiState()
