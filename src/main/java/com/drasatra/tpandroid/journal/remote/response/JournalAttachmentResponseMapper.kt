/*
 * Converts attachment records into list items, keeping only the file name, itemID and uri from
 * each record.
 */
package com.drasatra.tpandroid.journal.remote.response

import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class JournalAttachmentResponseMapper {
    companion object {
        /**
         * Maps records in input order; the first record lacking a file name or itemID throws
         * TPApiException, so no partial list is returned, while a null uri passes through.
         */
        fun getJournalAttachments(attachments: List<JournalAttachmentResponse>): List<JournalAttachmentItem> =
            attachments
                .map { it ->
                    JournalAttachmentItem(
                        it.fileName ?: throw TPApiException(message = "There is no attachmentName for this file"),
                        it.itemID ?: throw TPApiException(message = "There is no itemID for this file"),
                        it.uri
                    )
                }
    }
}
