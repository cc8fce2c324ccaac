/*
 * Tells DiffUtil how a mixed list of cards and tabs changed between two snapshots. Identity uses
 * plain equals on the whole item. Content checks compare chosen fields, but only when both items
 * are cards or both are tabs; any other pairing counts as changed.
 */
package com.drasatra.tpandroid.infolibrary.utils

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab

/**
 * The DiffUtil.Callback helps the RecyclerView know when to animate a change in the list via the DiffUtil
 */
class SearchDiffCallback(
  private val oldList: List<Any>,
  private val newList: List<Any>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  /**
   * Uses each item's own equals, so what counts as the same item depends on how the card and tab
   * classes define equality.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition] == newList[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]

    val oldCard = oldItem as? TPInfoLibraryCard
    val oldTab = oldItem as? TPInfoLibraryTab

    val newCard = newItem as? TPInfoLibraryCard
    val newTab = newItem as? TPInfoLibraryTab

    // Only the listed fields matter here, so a card that differs in some other property is
    // reported as having unchanged contents.
    return if (oldCard != null && newCard != null) {
      oldCard.itemId == newCard.itemId &&
          oldCard.tabId == newCard.tabId &&
          oldCard.shared == newCard.shared &&
          oldCard.title == newCard.title &&
          oldCard.description == newCard.description &&
          oldCard.createdWhen == newCard.createdWhen
    } else if (oldTab != null && newTab != null) {
      oldTab.tabId == newTab.tabId &&
          oldTab.name == newTab.name &&
          oldTab.userId == newTab.userId &&
          oldTab.cardCount == newTab.cardCount
    } else {
      false
    }
  }
}
