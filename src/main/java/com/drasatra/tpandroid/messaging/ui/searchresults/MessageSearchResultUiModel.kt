/*
 * Parcelable display model for one message search hit, plus a null-tolerant check for whether it
 * matched more than once.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageSearchResultUiModel(
    val itemId: Int,
    val htmlText: String,
    val htmlTextFormatted: CharSequence,
    val creatorUserId: Int,
    val createdDate: String,
    val highlightCount: Int,
    val isMessageNew: Boolean
) : Parcelable {
    companion object {
        /**
         * Elvis binds before >, so a null model counts as 0 and gives false, a count of 1 gives
         * false, and a count of 2 gives true.
         */
        val MessageSearchResultUiModel?.hasMultipleMatches: Boolean
            get() = this?.highlightCount ?: 0 > 1
    }
}
