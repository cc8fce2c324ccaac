/*
 * Compares old and new transcript segment lists for DiffUtil. Two items are the same only when
 * equal by ==, and their contents match when isStart, text, userId and timestamp all match.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.calling.models.TranscriptSegment

class TranscriptDiffCallback(
    private val oldList: List<TranscriptSegment>,
    private val newList: List<TranscriptSegment>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity here is full equality, so areContentsTheSame is only asked about pairs that already
     * compare equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return oldItem.isStart == newItem.isStart &&
                oldItem.text == newItem.text &&
                oldItem.userId == newItem.userId &&
                oldItem.timestamp == newItem.timestamp
    }
}
