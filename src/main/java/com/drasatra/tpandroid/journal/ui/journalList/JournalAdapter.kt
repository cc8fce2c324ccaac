/*
 * Shows journal entries in a RecyclerView and picks one of two row layouts for each entry by
 * whether its title is blank. The adapter keeps its own copy of the entries. setJournalEntries
 * diffs that copy against the incoming list before replacing it and dispatching the updates.
 * Binding fills the title (on titled rows only), the text, a formatted timestamp and an attachment
 * icon. Tapping a row reports the entry to the view model, and the overflow menu either asks the
 * view model to edit the entry or posts a removal UI state to it.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drasatra.tpandroid.core.ui.R as CORE_R
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.databinding.JournalItemBinding
import com.drasatra.tpandroid.journal.databinding.JournalItemNoTitleBinding
import com.drasatra.tpandroid.journal.ui.JournalItemDiffCallback
import com.drasatra.tpandroid.journal.utils.JournalDateTimeUtils
import com.drasatra.tpandroid.utilities.view.ViewUtils

class JournalAdapter(private val viewModel: JournalViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list of entries. setJournalEntries is the only method that replaces it, so
     * each diff compares against what is currently shown.
     */
    private val journal: ArrayList<JournalItem> = ArrayList()

    companion object {
        const val TYPE_HAS_TITLE = 0
        const val TYPE_NO_TITLE = 1
    }

    /**
     * Holder for the no-title layout. Its views come from the JournalItemNoTitleBinding, and
     * journalTitle is null so that binding skips the title.
     */
    open inner class BaseJournalItemHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        // Null when the holder is built from a layout with a title; subclasses then supply the views
        private val _binding = binding as? JournalItemNoTitleBinding

        /**
         * requireNotNull throws if the binding is not the no-title binding and a subclass has not
         * overridden this getter.
         */
        open val attachmentImage: AppCompatImageView
            get() = requireNotNull(_binding?.attachmentImage)
        open val journalText: TPTextView
            get() = requireNotNull(_binding?.journalText)
        open val journalDateTime: TPTextView
            get() = requireNotNull(_binding?.journalDateTime)
        open val moreMenu: ImageButton
            get() = requireNotNull(_binding?.moreMenu)
        open val journalTitle: TPTextView?
            get() = null
    }

    /**
     * Holder for the titled layout. It overrides every view getter, so the base getters, which
     * would throw for this binding, are never reached.
     */
    open inner class JournalItemHolderWithTitle(
        binding: ViewBinding
    ) : BaseJournalItemHolder(binding) {

        private val _binding = binding as JournalItemBinding

        override val attachmentImage: AppCompatImageView
            get() = _binding.attachmentImage
        override val journalText: TPTextView
            get() = _binding.journalText
        override val journalDateTime: TPTextView
            get() = _binding.journalDateTime
        override val moreMenu: ImageButton
            get() = _binding.moreMenu
        override val journalTitle: TPTextView
            get() = _binding.journalTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType. Any value other than TYPE_HAS_TITLE gets the
        // no-title layout.
        return if (viewType == TYPE_HAS_TITLE) {
            JournalItemHolderWithTitle(JournalItemBinding.inflate(inflater, parent, false))
        } else {
            BaseJournalItemHolder(JournalItemNoTitleBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseJournalItemHolder) {
            val item = journal[position]
            val context = holder.itemView.context

            // An attachmentCount of 0 or less hides the icon, and 1 or more shows it. GONE also
            // removes the space the icon takes up.
            holder.attachmentImage.visibility = if (item.attachmentCount < 1) View.GONE else View.VISIBLE

            // On the no-title holder, journalTitle is null, so the safe call sets nothing.
            holder.journalTitle?.text = item.title

            holder.journalText.text = item.journalText
            holder.journalDateTime.text = JournalDateTimeUtils.getConversationTimestamp(item.dateAndTime)

            // Listeners are set again on each bind, so a recycled view acts on its current item
            // and not on one it showed earlier.
            holder.moreMenu.setOnClickListener {
                showPopupMenu(context, holder.moreMenu, item)
            }
            holder.itemView.setOnClickListener {
                viewModel.onExistingEntryClicked(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return journal.size
    }

    override fun getItemViewType(position: Int): Int {
        // Blank means empty or only whitespace, so a title of "  " gets the no-title layout. This
        // choice must match the binding inflated in onCreateViewHolder.
        return when (journal[position].title.isBlank()) {
            true -> TYPE_NO_TITLE
            false -> TYPE_HAS_TITLE
        }
    }

    fun setJournalEntries(newEntries: List<JournalItem>, forceUiRefresh: Boolean = false) {
        // The diff runs while journal still holds the old entries; the list is cleared only after
        // the result is computed.
        val result = DiffUtil.calculateDiff(JournalItemDiffCallback(journal, newEntries))
        journal.clear()
        journal.addAll(newEntries)
        result.dispatchUpdatesTo(this)
        // When forced, all rows are rebound after the incremental updates have been dispatched.
        if (forceUiRefresh) notifyDataSetChanged()
    }

    private fun showPopupMenu(
        context: Context,
        anchor: View,
        entry: JournalItem
    ) {
        // The popup is styled through the themed wrapper context instead of the row's own context.
        val contextThemeWrapper = ContextThemeWrapper(context, CORE_R.style.Widget_DrasaTra_AppCompat_PopupMenu)
        val popupMenu = PopupMenu(contextThemeWrapper, anchor).apply {
            inflate(R.menu.menu_journal_options)
            // Returning true marks the click as handled, and any other menu id returns false.
            setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.edit_entry -> {
                        viewModel.editExistingEntry(entry)
                        true
                    }
                    R.id.delete_entry -> {
                        // No deletion happens here. The entry is wrapped in a UI state and set on
                        // the view model for its observers.
                        viewModel.onUiStateUpdated.value = RemoveJournalItemUiState(entry)
                        true
                    }
                    else -> false
                }
            }
        }
        ViewUtils.forceShowIcons(popupMenu)
        popupMenu.show()
    }
}
