/*
 * A new-journal-entry UI state that carries an Intent for adding an attachment.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import android.content.Intent

data class AddAttachmentUiState(
    val intent: Intent
) : NewJournalEntryUiState()
