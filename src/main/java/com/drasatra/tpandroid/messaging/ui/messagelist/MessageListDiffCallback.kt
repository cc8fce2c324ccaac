/*
 * Tells DiffUtil how two snapshots of message threads relate, comparing entries by their index in
 * each list. Two threads count as the same item when subject, last-reply date and last-reply name
 * all match. Their contents count as unchanged only when the two objects are equal.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread

class MessageListDiffCallback(
    private val oldList: List<SecureMessagingThread>,
    private val newList: List<SecureMessagingThread>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Because the reply date is part of identity, a new reply makes DiffUtil treat the row as
     * removed and reinserted rather than changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].subject == newList[newItemPosition].subject &&
                oldList[oldItemPosition].lastReplyDateString == newList[newItemPosition].lastReplyDateString &&
                oldList[oldItemPosition].lastReplyName == newList[newItemPosition].lastReplyName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
