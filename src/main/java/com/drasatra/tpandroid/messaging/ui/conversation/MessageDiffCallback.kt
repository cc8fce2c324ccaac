/*
 * Tells DiffUtil how two SecureThreadMessage list snapshots differ so a RecyclerView can update
 * only the rows that changed. DiffUtil reads both sizes, matches items with areItemsTheSame, and
 * then checks each matched pair with areContentsTheSame.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage

class MessageDiffCallback(
    private val oldList: List<SecureThreadMessage>,
    private val newList: List<SecureThreadMessage>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        // Identity is all six fields taken together, so a message whose text is edited counts as
        // one removal plus one insertion rather than a change in place.
        return oldList[oldItemPosition].userId == newList[newItemPosition].userId &&
                oldList[oldItemPosition].message == newList[newItemPosition].message &&
                oldList[oldItemPosition].name == newList[newItemPosition].name &&
                oldList[oldItemPosition].entryDate == newList[newItemPosition].entryDate &&
                oldList[oldItemPosition].threadId == newList[newItemPosition].threadId &&
                oldList[oldItemPosition].messageType == newList[newItemPosition].messageType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
