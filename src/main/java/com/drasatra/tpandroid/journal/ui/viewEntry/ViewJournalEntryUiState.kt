/*
 * Sealed root of the entry screen's UI states, extending BaseUiState.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ViewJournalEntryUiState : BaseUiState() {
}
