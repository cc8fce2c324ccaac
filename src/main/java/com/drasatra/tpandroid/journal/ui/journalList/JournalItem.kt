/*
 * Holds one journal entry's fields, and @Parcelize makes it Parcelable for passing in Bundles.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JournalItem(
    val itemId: Int?,
    val title: String,
    val journalText: String,
    val dateAndTime: String,
    val attachmentCount: Int
) : Parcelable
