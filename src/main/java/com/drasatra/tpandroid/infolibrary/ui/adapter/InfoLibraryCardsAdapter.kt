/*
 * Shows info library cards in a RecyclerView using two row layouts. getItemViewType gives a
 * compact "new shared" row to cards owned by another user that are new or updated, and a detailed
 * row with chips to every other card. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder picks a binder from the holder's class. Both rows send taps to the view model's
 * showCardDetails, and a long press on the user's own card posts a delete request. setCards swaps
 * the backing list and dispatches a diff against its old contents.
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
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.DeleteInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel
import com.drasatra.tpandroid.infolibrary.utils.CardDiffCallback
import com.drasatra.tpandroid.utilities.DateTimeUtils

class InfoLibraryCardsAdapter(
    private val context: Context,
    private val viewModel: CardListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val NewSharedCard = 1
        private const val ViewedCard = 2
    }

    private var cards: ArrayList<TPInfoLibraryCard> = arrayListOf()

    /**
     * Read once when the adapter is built, then compared with each card's userID to decide whether
     * the user owns it.
     */
    private val userID = viewModel.userId()

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int {
        val card = cards[position]

        // A card owned by someone else with isNew or isUpdated set gets NewSharedCard. The user's
        // own card always gets ViewedCard, even if it is new.
        return if (card.userID != userID && (card.isNew || card.isUpdated)) {
            NewSharedCard
        } else {
            ViewedCard
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NewSharedCard) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.new_shared_card_view, parent, false)

            NewSharedCardViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.list_item_info_library_card,
                    parent,
                    false
                )

            InfoLibraryCardViewHolder(itemView)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = cards[position]

        // The holder's class stands in for the view type here, because onCreateViewHolder pairs
        // each type with exactly one holder class.
        when (holder) {
            is InfoLibraryCardViewHolder -> bindViewedCard(card, holder)
            is NewSharedCardViewHolder -> bindNewSharedCard(card, holder)
        }
    }

    private fun bindNewSharedCard(card: TPInfoLibraryCard, holder: NewSharedCardViewHolder) {
        with(holder) {
            val context = itemView.context

            itemView.setOnClickListener {
                viewModel.showCardDetails(card)
            }

            // isUpdated is checked first, so a card that is both new and updated is labelled as an
            // update.
            if (card.isUpdated) {
                shareType.text = context.getString(R.string.updated_card)
                title.text = context.getString(R.string.new_update)
            } else {
                shareType.text = context.getString(R.string.new_card)
                title.text = context.getString(R.string.new_shared_card)
            }
            sharedText.text = context.getString(R.string.shared_with_me)
        }
    }

    private fun bindViewedCard(card: TPInfoLibraryCard, holder: InfoLibraryCardViewHolder) =
        with(holder) {
            val ctx = itemView.context

            titleTextView.text = card.title

            // Rows are recycled, so visibility is set in both branches. A null description hides
            // the view, but an empty string leaves it visible and blank.
            card.description?.let {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = it
            } ?: run { descriptionTextView.visibility = View.GONE }

            itemView.setOnClickListener {
                viewModel.showCardDetails(card)
            }

            setSharedChip(card, holder)

            createdChip.text = DateTimeUtils.getInfoLibraryTimestamp(card.createdWhen)
            editedChip.text = card.updatedWhen?.let { DateTimeUtils.getInfoLibraryTimestamp(it) }
            // The two viewedWhen branches give the same timestamp. An unviewed card owned by
            // someone else shows the not-viewed text, and an unviewed own card gets an empty
            // label.
            viewedChip.text = when {
                card.viewedWhen != null && card.userID == userID ->
                    DateTimeUtils.getInfoLibraryTimestamp(card.viewedWhen)
                card.viewedWhen != null && card.userID != userID ->
                    DateTimeUtils.getInfoLibraryTimestamp(card.viewedWhen)
                card.userID != userID -> ctx.getString(R.string.card_not_viewed)
                else -> ""
            }
            // The chip is visible only when viewedWhen is non-null and non-empty. This replaces
            // any visibility that setSharedChip set earlier in this bind.
            viewedChip.visibility =
                card.viewedWhen?.takeIf { it.isNotEmpty() }?.run { View.VISIBLE } ?: View.GONE

            if (card.updatedWhen == null) editedChip.visibility = View.GONE
            else editedChip.visibility = View.VISIBLE

            // users can only delete their own cards
            if (card.userID == userID)
                // Returning true consumes the long press, so no click fires after it. For other
                // users' cards the listener is cleared, so a recycled row cannot delete a card the
                // user does not own.
                itemView.setOnLongClickListener {
                    viewModel.onUiStateUpdated.value = DeleteInfoLibraryCard(card)
                    return@setOnLongClickListener true
                }
            else itemView.setOnLongClickListener(null)

            // A null or blank tab name hides the chip, and any other value is shown as it is.
            if (!card.tabName.isNullOrBlank()) {
                tabNameChip.visibility = View.VISIBLE
                tabNameChip.text = card.tabName
            } else {
                tabNameChip.visibility = View.GONE
            }
        }

    /**
     * Branches are tried in order. An owned shared card shows the shared-by-me chip. A shared card
     * that is not owned and whose sharedUserID differs from userID shows shared-with-me.
     * Everything else falls to the private chip, including a shared card whose sharedUserID equals
     * userID.
     */
    private fun setSharedChip(card: TPInfoLibraryCard, holder: InfoLibraryCardViewHolder) {
        when {
            card.shared && card.userID == userID -> {
                with(holder.sharedChip) {
                    setChipIconResource(R.drawable.shared_by_me_icon)
                    text = ContextCompat.getString(this@InfoLibraryCardsAdapter.context, R.string.cards_shared)
                }
            }
            card.shared && card.sharedUserID != userID -> {
                with(holder.sharedChip) {
                    setChipIconResource(R.drawable.ic_shared_with_me)
                    text = ContextCompat.getString(this@InfoLibraryCardsAdapter.context, R.string.shared_with_me)
                }
                holder.viewedChip.visibility = View.GONE
            }
            else -> {
                with(holder.sharedChip) {
                    setChipIconResource(com.drasatra.tpandroid.core.ui.R.drawable.ic_private_icon)
                    text = ContextCompat.getString(this@InfoLibraryCardsAdapter.context, R.string.card_not_shared)
                }
                holder.viewedChip.visibility = View.GONE
            }
        }
    }

    fun setCards(newCards: List<TPInfoLibraryCard>) {
        // The diff is computed before the list is cleared because CardDiffCallback is given this
        // same ArrayList as the old list. Clearing first would make it compare the new list
        // against itself and report no changes.
        val diffResult = DiffUtil.calculateDiff(CardDiffCallback(cards, newCards))

        cards.clear()
        cards.addAll(newCards)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Looks up each child view once per inflation, so binding a recycled row does not search the
     * view tree again.
     */
    class InfoLibraryCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TPTextView = itemView.findViewById(R.id.title)
        val descriptionTextView: TPTextView = itemView.findViewById(R.id.description)
        val sharedChip: Chip = itemView.findViewById(R.id.shared_chip)
        val createdChip: Chip = itemView.findViewById(R.id.created_chip)
        val editedChip: Chip = itemView.findViewById(R.id.edited_chip)
        val viewedChip: Chip = itemView.findViewById(R.id.viewed_chip)
        val tabNameChip: Chip = itemView.findViewById(R.id.tab_name_chip)
    }

    class NewSharedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sharedText: Chip = itemView.findViewById(R.id.new_shared_chip)
        var shareType: Chip = itemView.findViewById(R.id.share_type_chip)
        val title: TPTextView = itemView.findViewById(R.id.title_text_view)
    }
}
