/*
 * Holds unseen counts for each category plus a journal entry total; any count left out defaults to
 * zero.
 */
package com.drasatra.tpandroid.core.networking.models

data class UnseenCount(
    val unseenCalendarEventCount: Int = 0,
    val unseenCardsCount: Int = 0,
    val unseenMessagesCount: Int = 0,
    val unseenVoicemailsCount: Int = 0,
    val unseenTransferCount: Int = 0,
    val totalJournalEntriesCount: Int = 0,
)
