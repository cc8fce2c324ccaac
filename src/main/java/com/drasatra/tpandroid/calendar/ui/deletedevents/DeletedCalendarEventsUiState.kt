/*
 * Sealed root for deleted-events screen states, extending the shared BaseUiState.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class DeletedCalendarEventsUiState : BaseUiState()
