package com.drasatra.tpandroid.core.ui.button

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Shrinks the extended floating action button to its icon while the list scrolls down and extends it again
 * when the list scrolls up.
 */
class FabScrollListener(private val fab: ExtendedFloatingActionButton) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0 && fab.isExtended) {
            fab.shrink()
        } else if (dy < 0 && !fab.isExtended) {
            fab.extend()
        }
    }
}
