/*
 * Turns journal entry records into list items, requiring every field the item uses; userID, caseID
 * and deleted are not carried over.
 */
package com.drasatra.tpandroid.journal.remote.response

import com.drasatra.tpandroid.journal.ui.journalList.JournalItem
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class JournalResponseMapper {
    companion object {
        /**
         * Builds the result in input order, and an empty input gives an empty list.
         */
        fun getJournalEntries(entries: List<JournalEntriesResponse>): List<JournalItem> {
            val result = mutableListOf<JournalItem>()
            for (comms in entries) {
                // Fields are checked in argument order, so an entry missing both itemID and title
                // reports only itemID; any failure discards entries already mapped.
                result.add(
                    JournalItem(
                        comms.itemID ?: throw TPApiException(message = "There is no itemId for this entry"),
                        comms.title ?: throw TPApiException(message = "There is no title for this entry"),
                        comms.message ?: throw TPApiException(message = "There is no message for this entry"),
                        comms.createdWhen ?: throw TPApiException(message = "There is no date/time for this entry"),
                        comms.attachmentCount ?: throw  TPApiException(message = "There is no attachmentCount for this entry")
                    )
                )
            }
            return result
        }
    }
}
