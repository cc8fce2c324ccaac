/*
 * A new-journal-entry UI state for capturing media, a singleton with no data.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

data object CaptureMediaUiState : NewJournalEntryUiState()
