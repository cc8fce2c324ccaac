/*
 * Tells DiffUtil how an old and a new list of record rows differ, so a RecyclerView adapter can
 * update only the rows that changed. Item identity is full equality of the two entries, while
 * content equality compares only the eight fields the row displays.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import androidx.recyclerview.widget.DiffUtil

import com.drasatra.tpandroid.records.ui.models.RecordListItemUiState

class RecordsListDiffCallback(
    private val oldList: List<RecordListItemUiState>,
    private val newList: List<RecordListItemUiState>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two rows count as the same item only when equals holds for them, and DiffUtil calls
     * areContentsTheSame only for such pairs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Any field of the state not listed here is ignored, so a change to such a field alone does
     * not redraw the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].iconRes == newList[newItemPosition].iconRes &&
                oldList[oldItemPosition].isErrorTextVisible == newList[newItemPosition].isErrorTextVisible &&
                oldList[oldItemPosition].type == newList[newItemPosition].type &&
                oldList[oldItemPosition].title == newList[newItemPosition].title &&
                oldList[oldItemPosition].errorText == newList[newItemPosition].errorText &&
                oldList[oldItemPosition].infoText1 == newList[newItemPosition].infoText1 &&
                oldList[oldItemPosition].infoText2 == newList[newItemPosition].infoText2 &&
                oldList[oldItemPosition].infoText3 == newList[newItemPosition].infoText3
    }
}
