/*
 * Shows TPVaultItem rows in a RecyclerView and turns taps on a row or its options button into
 * VaultUiState values written to the view model's onUiStateUpdated. The adapter keeps its own
 * list: setVaultItems diffs the old list against the new one, swaps the contents, then dispatches
 * the changes. updateVaultItem patches only the favorite flag of the matching item in place and
 * redraws that one row.
 */
package com.drasatra.tpandroid.vault.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.vault.databinding.VaultItemCompressedBinding
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.utils.VaultUtils

class VaultAdapter(
    private val viewModel: VaultViewModel
) : RecyclerView.Adapter<VaultAdapter.ItemViewHolder>() {
    private val vaultItems = mutableListOf<TPVaultItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = VaultItemCompressedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = vaultItems[position]
        bindItemViewHolder(item, holder)
    }

    override fun getItemCount(): Int {
        return vaultItems.size
    }

    fun updateVaultItem(vaultItem: TPVaultItem) {
        // Items with a null itemId never match, so an update for an unsaved item changes nothing;
        // only isFavorite is copied, so other changed fields stay as they were.
        vaultItems.firstOrNull { it.itemId != null && it.itemId == vaultItem.itemId }
            ?.isFavorite = vaultItem.isFavorite
        val index = vaultItems.indexOfFirst { it.itemId != null && it.itemId == vaultItem.itemId }
        // An index of -1 means no item matched, and then no row is notified.
        if (index >= 0) notifyItemChanged(index)
    }

    private fun bindItemViewHolder(vaultItem: TPVaultItem, holder: ItemViewHolder) {
        with(holder.binding) {
            titleTextView.text = vaultItem.name
            toggleFavoritesButton.isVisible = vaultItem.isFavorite
            VaultUtils.loadVaultImageIntoView(
                vaultItem,
                itemTypeImageView
            )

            // The listeners capture this item, so they are reset on every bind because holders are
            // recycled across positions.
            root.setOnClickListener {
                viewModel.onUiStateUpdated.value = ItemClickedUiState(vaultItem)
            }
            optionsButton.setOnClickListener {
                viewModel.onUiStateUpdated.value = MoreOptionsClickedUiState(vaultItem)
            }
            timestampTextView.text =
                DateTimeUtils.getLastModifiedTimestamp(holder.itemView.context, vaultItem.createdDate)
        }
    }

    fun setVaultItems(newVaultItems: List<TPVaultItem>) {
        // The diff must run before clear(), because the callback is given this same mutable list
        // as the old contents.
        val diffResult = DiffUtil.calculateDiff(VaultItemDiffCallback(vaultItems, newVaultItems))
        vaultItems.clear()
        vaultItems.addAll(newVaultItems)
        // Dispatching after the swap means the RecyclerView rebinds against the new items and
        // count.
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(val binding: VaultItemCompressedBinding) :
        RecyclerView.ViewHolder(binding.root)
}
