package com.drasatra.tpandroid.accountablepayments.ui

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment

class PaymentsListDiffCallback(
    private val oldList: List<Payment>,
    private val newList: List<Payment>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean =
        oldList[oldItemPos].id == newList[newItemPos].id && oldList[oldItemPos].type == newList[newItemPos].type

    override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean =
        oldList[oldItemPos] == newList[newItemPos]
}
