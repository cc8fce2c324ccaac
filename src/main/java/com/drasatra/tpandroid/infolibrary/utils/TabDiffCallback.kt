/*
 * Compares old and new tab lists for DiffUtil: identity uses the tabs' equals, content equality
 * checks four fields.
 */
package com.drasatra.tpandroid.infolibrary.utils

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

/**
 * The DiffUtil.Callback helps the RecyclerView know when to animate a change in the tab list via the DiffUtil
 */
class TabDiffCallback(
  private val oldList: List<TPInfoLibraryTab>,
  private val newList: List<TPInfoLibraryTab>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int = oldList.size

  override fun getNewListSize(): Int = newList.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // == calls equals, so identity depends on TPInfoLibraryTab's equals.
    return oldList[oldItemPosition] == newList[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldTab = oldList[oldItemPosition]
    val newTab = newList[newItemPosition]
    // A change in any other field is not seen as a content change.
    return oldTab.tabId == newTab.tabId &&
        oldTab.name == newTab.name &&
        oldTab.userId == newTab.userId &&
        oldTab.cardCount == newTab.cardCount
  }
}
