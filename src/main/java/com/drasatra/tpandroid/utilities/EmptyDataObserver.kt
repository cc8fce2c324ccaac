package com.drasatra.tpandroid.utilities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [emptyView] instead of [recyclerView] while the list's adapter has no items.
 */
class EmptyDataObserver(
    private val recyclerView: RecyclerView,
    private val emptyView: View
) : RecyclerView.AdapterDataObserver() {

    init {
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // Until an adapter is set there is nothing to decide, so both views keep their state.
        val adapter = recyclerView.adapter ?: return
        val isEmpty = adapter.itemCount == 0
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onChanged() = checkIfEmpty()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
}
