/*
 * Collects stateless helpers for messaging screens. They show the attachment popup menu and pick a
 * preview icon from a file extension. They read a display name through a ContentResolver and
 * classify integer message-type codes. They also format search-result and conversation timestamps.
 * The timestamp methods first parse a date string and check whether it falls today. They then
 * choose a time-only pattern for today and a date pattern otherwise.
 */
package com.drasatra.tpandroid.messaging.ui.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.PopupMenu

import com.drasatra.tpandroid.core.messaging.model.SearchResultType
import com.drasatra.tpandroid.core.messaging.util.MessagesDateTimeUtils
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationViewModel
import com.drasatra.tpandroid.messaging.ui.searchresults.SearchResultUiModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.ViewUtils

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class MessagingUiUtils {

    companion object {

        /**
         * Wraps the context in the popup style so the menu picks up that theme. Clicks are
         * forwarded to the view model with the menu item id.
         */
        fun showAttachmentsPopupMenu(context: Context, anchorView: View, viewModel: BaseConversationViewModel) {
            val contextThemeWrapper =
                ContextThemeWrapper(context, R.style.Widget_DrasaTra_AppCompat_PopupMenu)
            val popupMenu = PopupMenu(contextThemeWrapper, anchorView)
            popupMenu.inflate(R.menu.menu_attachment)
            ViewUtils.forceShowIcons(popupMenu)


            // The listener is attached right after show() within the same call, so it is in place
            // before any user click arrives.
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener { item ->

                viewModel.handleAttachmentMenuClick(context, item.itemId)

                // Returning true marks the click as consumed.
                true
            }
        }

        /**
         * Picks the icon from the MIME type for the text after the last dot, so "scan.pdf" gives
         * "pdf". A null name or an unmatched extension gives the unknown icon.
         */
        fun getPreviewIconResId(fileName: String?): Int {

            if (fileName == null) return R.drawable.ic_vault_unknown

            // A name with no dot returns the whole string, so "readme" is looked up as the
            // extension "readme" and most likely ends as unknown.
            val suffix = fileName.substringAfterLast('.')
            val fileMimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)

            if (fileMimeType != null) {
                // Checks run in order on substrings of the MIME type, so "image/png" matches the
                // first branch and "application/pdf" reaches the pdf branch.
                if (fileMimeType.contains("image")) {
                    return R.drawable.ic_vault_picture
                } else if (fileMimeType.contains("video")) {
                    return R.drawable.ic_vault_video
                } else if (fileMimeType.contains("pdf")) {
                    return R.drawable.ic_vault_pdf
                } else {
                    Logger.i { "Unknown MimeType for Icon: $fileMimeType" }
                    return R.drawable.ic_vault_unknown
                }

            } else {
                return R.drawable.ic_vault_unknown
            }
        }

        /**
         * Queries with no projection and reads DISPLAY_NAME from the first row. It returns null if
         * the cursor is null, the column is absent (index -1), or there are no rows. The finally
         * block closes the cursor even if reading throws.
         */
        fun getFileName(uri: Uri, contentResolver: ContentResolver): String? {
            var result: String? = null
            var cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

            if (cursor != null) {
                try {
                    var nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && cursor.moveToFirst()) {
                        result = cursor.getString(nameIndex)
                    }
                } finally {
                    cursor.close()
                }
            }
            return result

        }

        /**
         * These checks compare against fixed integer codes: 1 here, 2 for read receipts, 3 for
         * download receipts and 4 for attachments. A null code gives false.
         */
        fun isMessage(messageType: Int?): Boolean {
            return messageType?.equals(1) ?: false
        }

        fun isReadReceipt(messageType: Int?): Boolean {
            return messageType?.equals(2) ?: false
        }

        fun isAttachment(messageType: Int?): Boolean {
            return messageType?.equals(4) ?: false
        }

        fun isDownloadReceipt(messageType: Int?): Boolean {
            return messageType?.equals(3) ?: false
        }

        fun isCall(messageType: Int?): Boolean {
            // Elvis binds tighter than ||, so each code is tested on its own. The result is true
            // for 5, 6 or 7 and false for null.
            return messageType?.equals(5) ?: false
                    || messageType?.equals(6) ?: false
                    || messageType?.equals(7) ?: false
        }

        fun getSearchResultsTimestamp(searchResult: SearchResultUiModel): String? {
            val resultDate = searchResult.extractResultTypeAssociatedDate()
            // Results with no sub-model for their type, or a blank date, are logged and give null
            // rather than throwing.
            if (resultDate.isNullOrEmpty()) {
                Logger.d { "The type-specific date is missing in $searchResult" }
                return null
            }
            // ZonedDateTime.parse needs an ISO-8601 string with an offset or zone; other input
            // throws DateTimeParseException.
            val zonedTimestamp = ZonedDateTime.parse(resultDate)
            // The today check uses the wall-clock time in the parsed zone. Today shows a time such
            // as "3:05 PM", otherwise an unpadded month/day/four-digit-year date.
            val dateFormat =
                if (MessagesDateTimeUtils.isToday(zonedTimestamp.toLocalDateTime()))
                    "h:mm a"
                else
                    "M/d/yyyy"
            val offsetDateTime =
                DateTimeUtils.getOffsetDateTime(zonedTimestamp.toLocalDateTime())
            return offsetDateTime.format(DateTimeFormatter.ofPattern(dateFormat))
        }

        /**
         * Each type maps to its own date field: Message uses createdDate, Conversation uses
         * lastMessageDate and Attachment uses uploadTime. Other types and null sub-models give
         * null.
         */
        private fun SearchResultUiModel.extractResultTypeAssociatedDate(): String? {
            return when (this.type) {
                SearchResultType.Message -> {
                    this.messageSearchResult?.createdDate
                }

                SearchResultType.Conversation -> {
                    this.conversationSearchResult?.lastMessageDate
                }

                SearchResultType.Attachment -> {
                    this.attachmentSearchResult?.uploadTime
                }

                else -> {
                    null
                }

            }
        }

        fun getMessageInConversationTimestamp(dateString: String) :String{
            val zonedTimeStamp = MessagesDateTimeUtils.getZonedDateTimeFromString(dateString)
            // Messages from today show only the time. Older ones add a two-digit-year date before
            // the time.
            val dateFormat =
                if (MessagesDateTimeUtils.isToday(zonedTimeStamp))
                    "h:mm a"
                else
                    "M/d/yy, h:mm a"
            return zonedTimeStamp.format(DateTimeFormatter.ofPattern(dateFormat))

        }
        fun getViewedConversationTimestamp(stringDate: String, dateDescriptionFormatString: String, coparentName: String? = null) : String{
            val zonedTimestamp = MessagesDateTimeUtils.getZonedDateTimeFromString(stringDate)

            val dateFormat = "M/d/yyyy"
            val date = zonedTimestamp.format(DateTimeFormatter.ofPattern(dateFormat))
            val time = zonedTimestamp.format(DateTimeFormatter.ofPattern("h:mm a"))

            // The format string must hold three placeholders when a name is given, in the order
            // name, date, time, and two otherwise. String.format throws if arguments are missing.
            return if (coparentName != null)
                String.format(dateDescriptionFormatString, coparentName, date, time)
            else
                String.format(dateDescriptionFormatString, date, time)
        }
    }
}
