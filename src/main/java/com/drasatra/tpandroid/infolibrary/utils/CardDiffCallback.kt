/*
 * Compares old and new card lists for DiffUtil: identity uses the cards' equals, content equality
 * checks six named fields.
 */
package com.drasatra.tpandroid.infolibrary.utils

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard

/**
 * The DiffUtil.Callback helps the RecyclerView know when to animate a change in the card list via the DiffUtil
 */
class CardDiffCallback(
  private val oldList: List<TPInfoLibraryCard>,
  private val newList: List<TPInfoLibraryCard>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int = oldList.size

  override fun getNewListSize(): Int = newList.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // == calls equals, so what counts as the same card depends on TPInfoLibraryCard's equals.
    return oldList[oldItemPosition] == newList[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldCard = oldList[oldItemPosition]
    val newCard = newList[newItemPosition]
    // Fields not listed here are ignored, so a card differing only in one of them is treated as
    // unchanged and not redrawn.
    return oldCard.itemId == newCard.itemId &&
        oldCard.tabId == newCard.tabId &&
        oldCard.shared == newCard.shared &&
        oldCard.title == newCard.title &&
        oldCard.description == newCard.description &&
        oldCard.createdWhen == newCard.createdWhen
  }
}
