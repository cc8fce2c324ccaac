package com.drasatra.tpandroid.core.ui.listener

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener for a [RecyclerView], using a [LinearLayoutManager] to determine whether the last
 * item has been reached while scrolling down, and to then call [loadMore] unless [loading] is `true`.
 */
abstract class EndlessScrollDownListener
constructor(
  private val loading: LiveData<Boolean>,
  private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val totalItemCount: Int = layoutManager.getItemCount()
    // This repeats on each downward scroll event at the last item until loading becomes true. A
    // null value counts as not loading.
    if (dy > 0
        && layoutManager.findLastVisibleItemPosition() == totalItemCount - 1
        && loading.value != true) {
      loadMore()
    }
    // Called on every scroll event, including the zero-delta one after layout, and may pass -1
    // when nothing is visible.
    onTopMostVisibleItemIndexUpdate(layoutManager.findFirstVisibleItemPosition())
  }

  /**
   * Loads more data, eg: for pagination.
   */
  abstract fun loadMore()

  open fun onTopMostVisibleItemIndexUpdate(topMostVisibleItemIndex: Int): Unit = Unit
}
