/*
 * Shows search results as one scrolling list that mixes tabs and cards, with three row layouts: a
 * tab row, a standard card row and a highlighted row for new or updated cards from other users.
 * getItemViewType chooses the layout from the item's class and ownership, onCreateViewHolder
 * inflates it, and onBindViewHolder passes the item to the matching bind method. Taps and long
 * presses are forwarded to the view model. setFilteredCardsAndTabs swaps in a new list and
 * animates the change through DiffUtil. The user id read at construction is shared by layout
 * selection and every ownership check during binding.
 */
package com.drasatra.tpandroid.infolibrary.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.drasatra.tpandroid.core.ui.databinding.FragmentFilterOptionsBinding
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel
import com.drasatra.tpandroid.infolibrary.utils.SearchDiffCallback
import com.drasatra.tpandroid.utilities.DateTimeUtils

/**
 * Adapter for tabs and cards displayed in search
 */
class SearchCardsAdapter(
    private val viewModel: SearchCardsTabsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is built, so every later ownership comparison uses this captured
     * value.
     */
    private val userID = viewModel.userId()
    /**
     * Holds TPInfoLibraryTab and TPInfoLibraryCard objects side by side, and is changed only
     * through setFilteredCardsAndTabs.
     */
    private var items = ArrayList<Any>()

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is TPInfoLibraryTab -> Tab
            is TPInfoLibraryCard -> {
                // Example: a card owned by another user with isNew true gets NewCard, while the
                // current user's own new card gets the plain Card layout.
                if (item.userID != userID && (item.isNew || item.isUpdated)) {
                    NewCard
                } else {
                    Card
                }
            }
            else -> Card
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType values are the constants returned by getItemViewType, and any value other
        // than Tab or NewCard gets the standard card layout.
        return when (viewType) {
            Tab -> {
                val binding = FragmentFilterOptionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TabViewHolder(binding)
            }
            NewCard -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_shared_card_view, parent, false)
                NewSharedCardViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_info_library_card, parent, false)
                CardViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts depend on getItemViewType having given tabs the tab layout and cards one of
        // the two card layouts.
        when (holder) {
            is TabViewHolder -> bindTabs(item as TPInfoLibraryTab, holder)
            is CardViewHolder -> bindCards(item as TPInfoLibraryCard, holder)
            is NewSharedCardViewHolder -> bindNewSharedCard(item as TPInfoLibraryCard, holder)
        }
    }

    private fun bindTabs(tab: TPInfoLibraryTab, holder: TabViewHolder) {
        holder.binding.apply {
            title = tab.name
            iconResId = ContextCompat.getDrawable(
                root.context,
                com.drasatra.tpandroid.core.ui.R.drawable.custom_tab_icon
            )
            // The count is passed twice, once to choose the plural form and once as the format
            // argument, so a count of 1 picks the singular text and also fills it in.
            subtitle = root.context.resources.getQuantityString(
                R.plurals.card_plurals,
                tab.cardCount,
                tab.cardCount
            )
            // The listener is set again on each bind so that a recycled row always selects the tab
            // it currently shows.
            root.setOnClickListener {
                viewModel.selectTab(tab)
            }
        }
    }

    private fun bindNewSharedCard(card: TPInfoLibraryCard, holder: NewSharedCardViewHolder) {
        val context = holder.itemView.context
        holder.itemView.setOnClickListener {
            viewModel.showCardDetails(card)
        }
        // isUpdated is checked before anything else, so a card that is both new and updated shows
        // the updated wording.
        if (card.isUpdated) {
            holder.shareType.setText(context.getString(R.string.updated_card))
            holder.title.setText(context.getString(R.string.new_update))
        } else {
            holder.shareType.setText(context.getString(R.string.new_card))
            holder.title.setText(context.getString(R.string.new_shared_card))
        }
        holder.sharedText.setText(context.getString(R.string.shared))
    }

    private fun bindCards(card: TPInfoLibraryCard, holder: CardViewHolder) {
        val context = holder.itemView.context
        holder.apply {
            titleTextView.setText(card.title)
            descriptionTextView.setText(card.description)

            itemView.setOnClickListener {
                viewModel.showCardDetails(card)
            }

            // Besides the shared chip, this also sets viewedChip visibility, and the later setText
            // on viewedChip does not change it, so sharing state decides whether the viewed text
            // is seen.
            setSharedChip(card, holder)

            // created date
            createdChip.setText(DateTimeUtils.getInfoLibraryTimestamp(card.createdWhen))

            // modified chip. this is only for updated cards
            editedChip.setText(
                if (card.updatedWhen != null) {
                    // With no updatedWhen the text is cleared to null, and the chip is hidden
                    // further down.
                    DateTimeUtils.getInfoLibraryTimestamp(card.updatedWhen)
                } else {
                    null
                }
            )

            // last viewed
            val timeStamp: CharSequence =
                if (card.viewedWhen != null && card.userID == userID) {
                    // If viewedWhen is present, its date is shown whoever owns the card. Otherwise
                    // the current user's shared card shows the not-viewed text, and any other case
                    // shows an empty string.
                    DateTimeUtils.getInfoLibraryTimestamp(card.viewedWhen)
                } else if (card.viewedWhen != null && card.userID != userID) {
                    // show date last viewed, not who last viewed
                    DateTimeUtils.getInfoLibraryTimestamp(card.viewedWhen)
                } else if (card.userID == userID && card.shared) {
                    // this is when the user owns the card had it been shared but never viewed
                    context.getString(R.string.card_not_viewed)
                } else {
                    // this is the case when we don't need to display anything for view chip
                    ""
                }

            viewedChip.setText(timeStamp)

            // hide updated chip if not updated
            if (card.updatedWhen == null) {
                // Both states are set explicitly because holders are recycled, and a chip hidden
                // for one card would otherwise stay hidden for the next.
                editedChip.visibility = View.GONE
            } else {
                editedChip.visibility = View.VISIBLE
            }

            // display tab name chip
            if (card.tabName != null && !card.tabName.isNullOrBlank()) {
                // isNullOrBlank already excludes null, so only a name with visible characters
                // shows this chip.
                tabNameChip.visibility = View.VISIBLE
                tabNameChip.text = card.tabName
            } else {
                tabNameChip.visibility = View.GONE
            }

            itemView.setOnLongClickListener {
                viewModel.onCardLongPressed(card)
                // Returning true consumes the long press, so the click listener does not also fire
                // afterwards.
                true
            }
        }
    }

    private fun setSharedChip(card: TPInfoLibraryCard, holder: CardViewHolder) {
        val context = holder.itemView.context
        holder.apply {
            // The branches are tested in order, so a shared card owned by the current user always
            // takes the first one. Example: a shared card whose owner and sharedUserID are both
            // other users shows the shared-with-me icon and text.
            when {
                // card is shared by current user
                card.shared && card.userID == userID -> {
                    sharedChip.setChipIconResource(R.drawable.shared_by_me_icon)
                    sharedChip.setText(ContextCompat.getString(context, R.string.shared))
                    viewedChip.visibility = View.VISIBLE
                }
                // card is shared by someone else and current user has access
                card.shared && card.sharedUserID != userID -> {
                    sharedChip.setChipIconResource(R.drawable.ic_shared_with_me)
                    sharedChip.setText(ContextCompat.getString(context, R.string.shared_with_me))
                    viewedChip.visibility = View.GONE
                }
                else -> {
                    sharedChip.setChipIconResource(com.drasatra.tpandroid.core.ui.R.drawable.ic_private_icon)
                    sharedChip.setText(ContextCompat.getString(context, R.string.card_not_shared))
                    viewedChip.visibility = View.GONE
                }
            }
        }
    }

    fun setFilteredCardsAndTabs(newList: List<Any>) {
        // The callback is built over the current list before it is cleared, because
        // SearchDiffCallback is handed this same list object and would otherwise compare the new
        // list against itself.
        val diffCallback = SearchDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newList)
        // Dispatching after the list has been replaced lets RecyclerView rebind the changed
        // positions against the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Wraps the data-binding object so bindTabs can set its title, icon and subtitle variables
     * directly.
     */
    class TabViewHolder(val binding: FragmentFilterOptionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Looks up each child view once per inflated row from list_item_info_library_card, so binding
     * does not repeat findViewById.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TPTextView = itemView.findViewById(R.id.title)
        val descriptionTextView: TPTextView = itemView.findViewById(R.id.description)
        val sharedChip: Chip = itemView.findViewById(R.id.shared_chip)
        val createdChip: Chip = itemView.findViewById(R.id.created_chip)
        val editedChip: Chip = itemView.findViewById(R.id.edited_chip)
        val viewedChip: Chip = itemView.findViewById(R.id.viewed_chip)
        val tabNameChip: Chip = itemView.findViewById(R.id.tab_name_chip)
    }

    /**
     * Holds the views of the new_shared_card_view layout that bindNewSharedCard fills in.
     */
    class NewSharedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var shareType: Chip = itemView.findViewById(R.id.share_type_chip)
        val title: TPTextView = itemView.findViewById(R.id.title_text_view)
        val sharedText: Chip = itemView.findViewById(R.id.new_shared_chip)
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val Tab = 0
        private const val Card = 1
        private const val NewCard = 2
    }
}
