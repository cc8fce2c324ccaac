package com.drasatra.tpandroid.utilities

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * When the list's items change while [shouldScroll] holds true, scrolls the list back to its top and reports
 * it through [onScrolledToPosition] (which is expected to reset the flag).
 */
class ScrollToUpdateObserver(
    private val recyclerView: RecyclerView,
    private val shouldScroll: LiveData<Boolean>,
    private val onScrolledToPosition: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    private fun scrollIfNeeded() {
        if (shouldScroll.value == true) {
            recyclerView.scrollToPosition(0)
            onScrolledToPosition()
        }
    }

    override fun onChanged() = scrollIfNeeded()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = scrollIfNeeded()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = scrollIfNeeded()
}
