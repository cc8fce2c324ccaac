/*
 * Shows vault items as rows with a name and an image in a RecyclerView, and sends a tap on a row
 * to MoveItemViewModel.onFolderClicked. The screen pushes whole lists through setVaultItems, which
 * diffs them against the current rows so only changed rows are rebound.
 */
package com.drasatra.tpandroid.vault.ui.moveitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.ui.VaultItemDiffCallback
import com.drasatra.tpandroid.vault.utils.VaultUtils

class MoveItemAdapter(private val viewModel: MoveItemViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for getItemCount and onBindViewHolder, and only setVaultItems
     * changes it.
     */
    private val vaultItems = ArrayList<TPVaultItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.move_vault_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = vaultItems[position]

        (holder as? ItemViewHolder)?.run {
            bindItemViewHolder(item, this)
        }
    }

    override fun getItemCount(): Int = vaultItems.size

    private fun bindItemViewHolder(vaultItem: TPVaultItem, holder: ItemViewHolder) {
        holder.titleTextView.text = vaultItem.name
        // Each bind sets a new listener that captures this row's item, so a recycled view never
        // reports the item it showed before.
        holder.itemView.setOnClickListener { viewModel.onFolderClicked(vaultItem) }
        VaultUtils.loadVaultImageIntoView(vaultItem, holder.itemTypeImageView)
    }

    fun setVaultItems(newVaultItems: List<TPVaultItem>) {
        // The callback gets vaultItems itself, not a copy, so the diff must be computed before the
        // list is cleared. After that, the list must hold the new items before updates are
        // dispatched, because RecyclerView rebinds from it.
        val diffCallback = VaultItemDiffCallback(vaultItems, newVaultItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        vaultItems.clear()
        vaultItems.addAll(newVaultItems)

        diffResult.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTypeImageView: AppCompatImageView = itemView.findViewById(R.id.item_type_image_view)
        val titleTextView: TPTextView = itemView.findViewById(R.id.title_text_view)
    }
}
