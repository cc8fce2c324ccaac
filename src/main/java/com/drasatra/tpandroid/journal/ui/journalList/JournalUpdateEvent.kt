/*
 * Pairs a list of journal entries with a forceUiRefresh flag, and the data class gives value
 * equality.
 */
package com.drasatra.tpandroid.journal.ui.journalList

data class JournalUpdateEvent(
    val entries: List<JournalItem>,
    val forceUiRefresh: Boolean
)
