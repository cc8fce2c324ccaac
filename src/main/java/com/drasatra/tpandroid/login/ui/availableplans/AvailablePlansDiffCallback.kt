/*
 * Compares two snapshots of the plan list so DiffUtil can work out which rows moved or changed.
 * Identity is decided by row type; content is compared with data-class equality.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanDetailsFooterUiState
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanDetailsUiState
import com.drasatra.tpandroid.login.ui.availableplans.model.PlanListItemUiState

class AvailablePlansDiffCallback(
    private val oldList: List<PlanListItemUiState>,
    private val newList: List<PlanListItemUiState>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // Rows of different types never match, so a plan row swapped for the footer counts as a
        // removal plus an insertion.
        return when {
            // The footer is a single object, so any two footers match.
            old is PlanDetailsFooterUiState && new is PlanDetailsFooterUiState -> true
            old is PlanDetailsUiState && new is PlanDetailsUiState -> {
                // A plan row is identified by its product id together with its plan name
                old.storeProduct?.id == new.storeProduct?.id && old.planName == new.planName
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses data-class equals, so a change to any field, including colors or visibility flags,
        // redraws the row.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
