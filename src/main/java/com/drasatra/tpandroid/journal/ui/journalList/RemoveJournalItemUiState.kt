/*
 * Journal list UI state holding the item to be removed.
 */
package com.drasatra.tpandroid.journal.ui.journalList

data class RemoveJournalItemUiState(
    val journalItem: JournalItem
) : JournalListUiState()
