/*
 * Shows rewrite options as checkable cards with at most one selected, remembering the selection
 * both by item name and by row position. The name is what carries the selection across submitted
 * lists: onCurrentListChanged looks it up in the new list and moves or drops the position. Clicks,
 * restoreSelection and clearSelection keep both fields in step and refresh only the rows whose
 * checked state changed. The full-row flags are read by each holder when it binds, to choose
 * alignment by item type.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.messaging.databinding.ItemRewriteOptionBinding
import com.drasatra.tpandroid.messaging.ui.writingassist.model.RewriteOptionUiModel

/**
 * RecyclerView Adapter for rewrite option chips (Tones and Styles).
 *
 * Features:
 * - Single selection, tracked by item name so it survives list updates
 * - Updates checked state via [MaterialCardView.isChecked]
 * - Dynamic text color via attrs (selectedOptionColorOnSurface/unselectedOptionColorOnSurface)
 * - Optional click listener, invoked only when the selection changes
 *
 * Note: A common text color is used for both Tones and Styles.
 */
internal class RewriteOptionAdapter :
    ListAdapter<RewriteOptionUiModel, RewriteOptionAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Called only from a card click, and only when the tapped row differs from the current
     * selection; restoring, clearing or remapping the selection never calls it.
     */
    var onItemClick: ((RewriteOptionUiModel) -> Unit)? = null

    // Selected item name (stable across list updates)
    private var selectedItemName: String? = null

    // Selected position (UI row position)
    var selectedPosition: Int = RecyclerView.NO_POSITION
        /**
         * onBindViewHolder compares against this, so it must match the index of selectedItemName
         * in the current list.
         */
        private set

    /**
     * Read per item in bindAlignment: tones fill the row by default and styles do not.
     */
    private var tonesSpanFullRow = true
    private var stylesSpanFullRow = false

    fun setFullRowConfig(tonesFullRow: Boolean, stylesFullRow: Boolean) {
        // Skips a full rebind when the flags are unchanged; when they change, every visible holder
        // must rebind because each one's alignment depends on them.
        if (tonesSpanFullRow == tonesFullRow && stylesSpanFullRow == stylesFullRow) return
        tonesSpanFullRow = tonesFullRow
        stylesSpanFullRow = stylesFullRow
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRewriteOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Checked state is decided by position, not by name, which is why list changes must remap
        // selectedPosition.
        holder.bind(item = item, isSelected = position == selectedPosition)
    }

    override fun onCurrentListChanged(
        previousList: List<RewriteOptionUiModel>,
        currentList: List<RewriteOptionUiModel>,
    ) {
        super.onCurrentListChanged(previousList, currentList)

        // With no remembered name there is nothing to remap, so the position is left as is.
        val currentSelectedName = selectedItemName ?: return
        val oldSelectedPosition = selectedPosition
        // indexOfFirst returns -1 when the name is absent, which equals NO_POSITION, so the branch
        // below works. For example, if the selected item moves from row 2 to row 0, rows 2 and 0
        // are both refreshed.
        val newSelectedPosition = currentList.indexOfFirst { it.name == currentSelectedName }

        if (newSelectedPosition != RecyclerView.NO_POSITION) {
            selectNewPosition(newSelectedPosition, oldSelectedPosition)
        } else {
            unselectOldPosition(oldSelectedPosition)
        }
    }

    /**
     * Selects the item at [newPosition] and notifies the adapter to update views.
     *
     * @param newPosition Position of the item to select.
     * @param oldPosition Position of the previously selected item.
     */
    private fun selectNewPosition(newPosition: Int, oldPosition: Int) {
        // If the row did not move, no notify is needed; DiffUtil has already handled any content
        // change.
        if (newPosition != oldPosition) {
            selectedPosition = newPosition
            val currentOldPosition = oldPosition
            if (currentOldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(currentOldPosition)
            }
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Unselects the item at [oldPosition] and notifies the adapter to update views.
     *
     * @param oldPosition Position of the previously selected item.
     */
    private fun unselectOldPosition(oldPosition: Int) {
        selectedPosition = RecyclerView.NO_POSITION
        // Forgetting the name stops a later list that contains the item again from reselecting it.
        selectedItemName = null
        val currentOldPosition = oldPosition
        if (currentOldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(currentOldPosition)
        }
    }

    /**
     * Checks if an item at the given position is a tone.
     */
    fun hasToneAt(position: Int): Boolean = position >= 0 &&
        position < itemCount &&
        getItem(position) is RewriteOptionUiModel.Tone

    /**
     * Clears the current selection, notifying views to update.
     */
    fun clearSelection() {
        // The old row is captured before the reset so that it can be refreshed to unchecked.
        val oldPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        selectedItemName = null
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
    }

    /**
     * Restores selection state by item name, notifying views to update.
     *
     * @param itemName Name of the item to restore selection for (null to clear selection)
     */
    fun restoreSelection(itemName: String?) {
        if (itemName == null) {
            clearSelection()
            return
        }

        // Takes the first match by name. If the item is already at the same row, only the name is
        // stored and nothing is redrawn.
        val newPosition = currentList.indexOfFirst { it.name == itemName }
        if (newPosition != RecyclerView.NO_POSITION) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition
            selectedItemName = itemName
            if (oldPosition != RecyclerView.NO_POSITION && oldPosition != newPosition) {
                notifyItemChanged(oldPosition)
            }
            if (newPosition != oldPosition) {
                notifyItemChanged(newPosition)
            }
        } else {
            // Item not in current list, clear selection
            clearSelection()
        }
    }

    /**
     * Rows are matched by name, the same key used for selection; data class equality decides
     * whether a matched row must be rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<RewriteOptionUiModel>() {
        override fun areItemsTheSame(
            oldItem: RewriteOptionUiModel,
            newItem: RewriteOptionUiModel,
        ): Boolean = oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: RewriteOptionUiModel,
            newItem: RewriteOptionUiModel,
        ): Boolean = oldItem == newItem
    }

    /**
     * ViewHolder for a single rewrite option chip.
     */
    inner class ViewHolder(private val binding: ItemRewriteOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each step sets every property it touches on every bind, so no state from a recycled
         * holder's earlier item remains.
         */
        fun bind(item: RewriteOptionUiModel, isSelected: Boolean) {
            bindContent(item)
            bindSelectionState(isSelected)
            bindAlignment(item)
            bindMargins(item)
            bindClickListener(item)
        }

        private val context: Context get() = binding.root.context

        private fun bindContent(item: RewriteOptionUiModel) {
            binding.rewriteOptionName.text = item.name
            binding.rewriteOptionDescription.apply {
                text = item.description
                // An empty description is removed from the layout rather than left as blank space.
                visibility = if (item.description.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        private fun bindSelectionState(isSelected: Boolean) {
            binding.rewriteOptionCard.isChecked = isSelected
            // The colour is resolved from a theme attribute on each bind, so name and description
            // follow the current theme.
            val textColorAttr = if (isSelected) {
                R.attr.selectedOptionColorOnSurface
            } else {
                R.attr.unselectedOptionColorOnSurface
            }
            binding.rewriteOptionName.setTextColor(context.getColorResCompat(textColorAttr))
            binding.rewriteOptionDescription.setTextColor(context.getColorResCompat(textColorAttr))
        }

        private fun bindAlignment(item: RewriteOptionUiModel) {
            // The when covers Tone and Style exhaustively, so a new subtype would fail to compile
            // here.
            val spansRow = when (item) {
                is RewriteOptionUiModel.Tone -> tonesSpanFullRow
                is RewriteOptionUiModel.Style -> stylesSpanFullRow
            }
            val contentGravity = if (spansRow) Gravity.START else Gravity.CENTER_HORIZONTAL
            val textAlignment = if (spansRow) {
                View.TEXT_ALIGNMENT_TEXT_START
            } else {
                View.TEXT_ALIGNMENT_CENTER
            }
            binding.rewriteOptionContent.gravity = contentGravity
            binding.rewriteOptionName.textAlignment = textAlignment
            binding.rewriteOptionDescription.textAlignment = textAlignment
            // Items with neither name nor description are hidden; the click listener ignores them
            // too.
            binding.root.visibility = if (item.name.isEmpty() && item.description.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        private fun bindMargins(item: RewriteOptionUiModel) {
            val card = binding.rewriteOptionCard
            // If the card's parent does not supply margin parameters, the margin is left
            // unchanged.
            val params = card.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val spacingXs = context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            // Tones get twice the base spacing: if spacing_xs were 4 px, a tone would get 8 px and
            // a style 4 px.
            val bottomMargin = when (item) {
                is RewriteOptionUiModel.Tone -> spacingXs * 2
                is RewriteOptionUiModel.Style -> spacingXs
            }
            params.bottomMargin = bottomMargin
            card.layoutParams = params
        }

        private fun bindClickListener(item: RewriteOptionUiModel) {
            binding.root.setOnClickListener {
                if (item.name.isEmpty() && item.description.isEmpty()) return@setOnClickListener
                // bindingAdapterPosition is read at click time, so the current row is used even if
                // the item has moved since it was bound.
                val oldPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                selectedItemName = item.name
                if (oldPosition != RecyclerView.NO_POSITION && oldPosition != bindingAdapterPosition) {
                    notifyItemChanged(oldPosition)
                }
                // Tapping the row that is already selected does not unselect it; it redraws
                // nothing and does not call onItemClick.
                if (oldPosition != bindingAdapterPosition) {
                    notifyItemChanged(selectedPosition)
                    onItemClick?.invoke(item)
                }
            }
        }
    }
}
