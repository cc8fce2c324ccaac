/*
 * A new-journal-entry UI state for showing the attachment popup, a singleton with no data.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

data object ShowAttachmentPopupUiState : NewJournalEntryUiState()
