/*
 * Tells DiffUtil how to compare two snapshots of vault items, so an adapter rebinds only the rows
 * that changed. Identity uses the items' own equality. Content equality compares eleven fields one
 * by one.
 */
package com.drasatra.tpandroid.vault.ui

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.vault.models.TPVaultItem

class VaultItemDiffCallback(
    private val oldList: List<TPVaultItem>,
    private val newList: List<TPVaultItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * DiffUtil calls this first, and only pairs that return true go on to areContentsTheSame.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // A difference in any of these fields marks the row as changed and makes DiffUtil rebind
        // it. Fields not listed here do not trigger a rebind.
        return oldList[oldPosition].createdDate == newList[newPosition].createdDate
                && oldList[oldPosition].description == newList[newPosition].description
                && oldList[oldPosition].fileSize == newList[newPosition].fileSize
                && oldList[oldPosition].hasThumbnail == newList[newPosition].hasThumbnail
                && oldList[oldPosition].isFavorite == newList[newPosition].isFavorite
                && oldList[oldPosition].isFolder == newList[newPosition].isFolder
                && oldList[oldPosition].itemId == newList[newPosition].itemId
                && oldList[oldPosition].mimeType == newList[newPosition].mimeType
                && oldList[oldPosition].name == newList[newPosition].name
                && oldList[oldPosition].parentItemId == newList[newPosition].parentItemId
                && oldList[oldPosition].userId == newList[newPosition].userId
    }
}
