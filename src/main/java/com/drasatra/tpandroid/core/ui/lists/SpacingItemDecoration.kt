package com.drasatra.tpandroid.core.ui.lists

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the items of a vertical list; with [includeEdges] also above the first item and
 * below the last one.
 */
class SpacingItemDecoration(
    private val space: Int,
    private val includeEdges: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0 && includeEdges) outRect.top = space
        if (position < state.itemCount - 1 || includeEdges) outRect.bottom = space
    }
}
