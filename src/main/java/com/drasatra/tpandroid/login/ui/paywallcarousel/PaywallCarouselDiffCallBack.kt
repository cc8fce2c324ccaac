/*
 * Tells DiffUtil how two plan lists relate: plans are matched by planName, and a matched plan is
 * rebound only when its whole state differs by equals.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import androidx.recyclerview.widget.DiffUtil

class PaywallCarouselDiffCallBack(
    private val oldList: List<PaywallCarouselItemUiState>,
    private val newList: List<PaywallCarouselItemUiState>
): DiffUtil.Callback() {


    override fun getOldListSize(): Int {
       return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // planName is the identity key, so a renamed plan counts as a removal plus an insertion
        // rather than a change.
        return oldList[oldItemPosition].planName == newList[newItemPosition].planName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition] == newList[newItemPosition])
    }
}
