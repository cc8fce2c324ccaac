package com.drasatra.tpandroid.calling.ui.calllist

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.calling.models.AccountableCall

class PhoneCallListDiffCallback(
    private val oldList: List<AccountableCall>,
    private val newList: List<AccountableCall>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * A call keeps its row while its itemId stays the same.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].itemId == newList[newItemPosition].itemId

    /**
     * Any changed field, such as the status or the seen flag, rebinds the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
