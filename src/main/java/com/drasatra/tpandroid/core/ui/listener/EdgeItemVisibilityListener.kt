package com.drasatra.tpandroid.core.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener for a [RecyclerView], using the [LinearLayoutManager]'s [LinearLayoutManager.findFirstVisibleItemPosition]
 * and [LinearLayoutManager.findLastVisibleItemPosition] to determine whether the first or the last item respectively
 * is visible. Allows subclasses to act when that happens.
 */
abstract class EdgeItemVisibilityListener
constructor(private val layoutManager: LinearLayoutManager) : 
    RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int /* right is positive */, dy: Int /* down is positive*/) {
    super.onScrolled(recyclerView, dx, dy)

    val totalItemCount: Int = layoutManager.itemCount
    // Negative dy means the content moved toward the start. This fires on every such scroll event
    // while position 0 is visible, not just once.
    if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
      // swiping down (scrolling up)
      onSwipeDownAtFirstItem()
    } else if (dy > 0 && layoutManager.findLastVisibleItemPosition() == totalItemCount - 1) {
      // swiping up (scrolling down)
      onSwipeUpAtLastItem()
    }
  }

  /**
   * Called when there's a swipe down and the first item in the list is visible.
   */
  open fun onSwipeDownAtFirstItem(): Unit = Unit

  /**
   * Called when there's a swipe up and the last item in the list is visible.
   */
  open fun onSwipeUpAtLastItem(): Unit = Unit
}
