/*
 * Sealed root of the new-journal-entry screen states, so a when over them can be exhaustive.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class NewJournalEntryUiState : BaseUiState()
