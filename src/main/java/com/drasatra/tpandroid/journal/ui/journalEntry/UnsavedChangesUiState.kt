/*
 * A new-journal-entry UI state for unsaved changes, a singleton with no data.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

data object UnsavedChangesUiState : NewJournalEntryUiState()
