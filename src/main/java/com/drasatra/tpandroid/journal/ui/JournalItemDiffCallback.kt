/*
 * Entries match by itemId, so an entry whose other fields change counts as changed in place, found
 * through full equals.
 */
package com.drasatra.tpandroid.journal.ui

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.journal.ui.journalList.JournalItem

/**
 * DiffUtil callback that compares two snapshots of journal entries position by position.
 */
class JournalItemDiffCallback(
    private val oldList: List<JournalItem>,
    private val newList: List<JournalItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Equal itemIds mean the same entry.
        return oldList[oldPosition].itemId == newList[newPosition].itemId
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // DiffUtil calls this only for pairs whose itemIds matched; == uses JournalItem's equals.
        return oldList[oldPosition] == newList[newPosition]
    }
}
