package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource

class FundingSourcesDiffCallback(
    private val oldList: List<FundingSource>,
    private val newList: List<FundingSource>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity uses equals() on the whole object rather than comparing id alone.
     */
    override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean =
        oldList[oldItemPos] == newList[newItemPos]

    /**
     * Only these fields, and whether the list holds more than one source (a row offers removal
     * only then), count; when areItemsTheSame holds, a change in any other field does not rebind
     * the row.
     */
    override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean {
        return oldList[oldItemPos].isDefault == newList[newItemPos].isDefault &&
                oldList[oldItemPos].name == newList[newItemPos].name &&
                oldList[oldItemPos].id == newList[newItemPos].id &&
                oldList[oldItemPos].requiresVerification == newList[newItemPos].requiresVerification &&
                oldList[oldItemPos].bankName == newList[newItemPos].bankName &&
                oldList[oldItemPos].customerId == newList[newItemPos].customerId &&
                oldList[oldItemPos].status == newList[newItemPos].status  &&
                oldList[oldItemPos].type == newList[newItemPos].type &&
                (oldList.size > 1) == (newList.size > 1)
    }
}
