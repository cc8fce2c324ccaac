/*
 * Carries the URL of an attachment to show full-screen.
 */
package com.drasatra.tpandroid.journal.ui.viewEntry

data class ShowFullscreenAttachmentUiState(val url: String): ViewJournalEntryUiState()
