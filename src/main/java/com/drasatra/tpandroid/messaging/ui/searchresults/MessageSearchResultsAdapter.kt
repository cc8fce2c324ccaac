/*
 * Shows a mixed list of search results in a RecyclerView, choosing one of four row layouts from
 * each item's SearchResultType code. setSearchResults swaps the held list and sends a DiffUtil
 * diff to the adapter, so item count, view type and binding all read the same list afterwards.
 * Message and attachment rows are tinted, given a bubble background and pushed right or left
 * depending on whether the creator id equals currentUserId, while conversation rows turn bold when
 * new. Each bound row with a layout to fill passes clicks to the view model along with its model.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.messaging.model.SearchResultType
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.AttachmentSearchResultItemBinding
import com.drasatra.tpandroid.messaging.databinding.ConversationSearchResultItemBinding
import com.drasatra.tpandroid.messaging.databinding.EmptyConversationItemBinding
import com.drasatra.tpandroid.messaging.databinding.MessageSearchResultItemBinding
import com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultUiModel.Companion.hasMultipleMatches
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.setTypefaceStyle
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.drasatra.tpandroid.core.ui.R as CoreUiR

/**
 * When currentUserId is null, no message or attachment counts as the user's own, so every bubble
 * uses the other-party colours and left alignment.
 */
class MessageSearchResultsAdapter(
    val viewModel: MessageSearchResultsViewModel,
    val currentUserId: Int?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the only backing store, and only setSearchResults changes it; every position-based
     * lookup below indexes into it, so positions must come from RecyclerView after the last
     * dispatched diff.
     */
    private val searchResults = mutableListOf<SearchResultUiModel>()

    /**
     * The view type is the numeric code of the result's type, and onCreateViewHolder compares
     * against the same codes.
     */
    override fun getItemViewType(position: Int): Int {
        return searchResults[position].type.type
    }

    /**
     * Any code other than Message, Conversation or Attachment falls through to the empty
     * placeholder row. Each layout is inflated with attachToParent false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SearchResultType.Message.type) {
            val binding = MessageSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MessageResultViewHolder(binding)
        } else if (viewType == SearchResultType.Conversation.type) {
            val binding = ConversationSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ConversationResultViewHolder(binding)
        } else if (viewType == SearchResultType.Attachment.type) {
            val binding = AttachmentSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AttachmentResultViewHolder(binding)
        } else {
            val binding = EmptyConversationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyResultViewHolder(binding)
        }
    }

    /**
     * The holder's class picks the bind routine. EmptyResultViewHolder matches no branch, so its
     * layout is shown exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConversationResultViewHolder) {
            bindConversationResultViewHolder(holder, position)
        } else if (holder is MessageResultViewHolder) {
            bindMessageResultViewHolder(holder, position)
        } else if (holder is AttachmentResultViewHolder) {
            bindAttachmentResultViewHolder(holder, position)
        }
    }

    private fun bindAttachmentResultViewHolder(holder: AttachmentResultViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        val model = searchResults[position]

        // Ownership drives four things at once: text colours, icon tint, bubble background and
        // horizontal alignment.
        val isCurrentUserAttachment = isCurrentUserAttachment(model)
        val primaryTextColor = getPrimaryTextColor(context, isCurrentUserAttachment)
        val secondaryTextColor = getSecondaryTextColor(context, isCurrentUserAttachment)
        val backgroundDrawable = getBackgroundDrawable(isCurrentUserAttachment)

        // The file-type icon is tinted with the same colour as the filename so that it stays
        // visible on either bubble background.
        ImageViewCompat.setImageTintList(binding.attachmentTypeImageView, ColorStateList.valueOf(primaryTextColor))
        binding.filenameTextView.setTextColor(primaryTextColor)
        binding.mimeTypeTextView.setTextColor(primaryTextColor)
        binding.uploadDateTextView.setTextColor(secondaryTextColor)
        binding.messageContentsLayout.setBackgroundResource(backgroundDrawable)
        binding.conversationTitleTextView.text = model.conversationSearchResult?.title ?: ""
        binding.dateTextView.text = MessagingUiUtils.getSearchResultsTimestamp(model)
        // A leading dot is stripped, so ".pdf" shows as "pdf"; when there is no attachment result
        // or extension, the text becomes null and the view shows nothing.
        binding.mimeTypeTextView.text = model.attachmentSearchResult?.fileExtension?.removePrefix(".")
        binding.filenameTextView.text = model.attachmentSearchResult?.fileNameFormatted ?: ""
        binding.uploadDateTextView.text = getUploadedTimestamp(holder.itemView.context, model.attachmentSearchResult?.uploadTime)
        updateViewAlignmentInConstraintLayout(binding.messageContentsLayout, isCurrentUserAttachment)
        // The listener captures the model bound at this moment, and rebinding a recycled row
        // replaces it, so clicks always report the row's current result.
        binding.root.setOnClickListener {
            viewModel.onSearchResultClick(model)
        }
    }

    /**
     * Returns null for a null timestamp, which clears the TextView. The string is parsed as a
     * ZonedDateTime, so it must carry a zone or offset, and the time keeps the string's own offset
     * rather than the device zone: a time of 14:05 in the string renders as "2:05 PM" with the
     * h:mm a pattern.
     */
    private fun getUploadedTimestamp(context: Context, timestamp: String?): String? {
        return timestamp?.let {
            context.getString(
                R.string.uploaded_on,
                ZonedDateTime.parse(it).format(DateTimeUtils.formattedDate),
                ZonedDateTime.parse(it).toOffsetDateTime().format(DateTimeFormatter.ofPattern("h:mm a")),
            )
        }
    }

    private fun isCurrentUserAttachment(searchResult: SearchResultUiModel): Boolean {
        val creatorUserId = searchResult.attachmentSearchResult?.creatorUserId
        // Both ids must be present; two missing ids are not treated as a match.
        return creatorUserId != null && currentUserId != null && creatorUserId == currentUserId
    }

    /**
     * With the view constrained on both horizontal sides, a bias of 1.0 pins it to the right-hand
     * constraint and 0.0 to the left.
     */
    private fun updateViewAlignmentInConstraintLayout(
        constraintViewToBeAligned: View,
        shouldAlignRight: Boolean,
    ) {
        with(constraintViewToBeAligned.layoutParams as ConstraintLayout.LayoutParams) {
            horizontalBias = if (shouldAlignRight) {
                1.0F
            } else {
                0.0F
            }
            // Reassigning the params requests a new layout; changing the bias in place alone would
            // not reliably move a recycled row.
            constraintViewToBeAligned.layoutParams = this
        }
    }

    /**
     * Message rows use only the primary colour; unlike attachment rows, they have no secondary
     * text to tint.
     */
    private fun bindMessageResultViewHolder(holder: MessageResultViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        val model = searchResults[position]

        val isCurrentUserMessage = isCurrentUserMessage(model)
        val primaryTextColor = getPrimaryTextColor(context, isCurrentUserMessage)
        val backgroundDrawable = getBackgroundDrawable(isCurrentUserMessage)

        binding.messageTextView.setTextColor(primaryTextColor)
        binding.messageTextView.setBackgroundResource(backgroundDrawable)
        binding.conversationTitleTextView.text = model.conversationSearchResult?.title ?: ""
        binding.dateTextView.text = MessagingUiUtils.getSearchResultsTimestamp(model)
        binding.conversationTitleTextView.text = model.conversationSearchResult?.titleFormatted ?: ""
        setMessageText(model, binding.messageTextView)
        updateViewAlignmentInConstraintLayout(binding.messageTextView, isCurrentUserMessage)
        binding.newMessageWarningText.isVisible = model.conversationSearchResult?.isConversationNew ?: false
        // hasMultipleMatches is the companion extension imported at the top. The label's spanned
        // text was already built when the holder was created, so here only its visibility changes.
        val hasMultipleMatches = model.messageSearchResult.hasMultipleMatches
        binding.multipleMatches.isVisible = hasMultipleMatches
        // The extra labels follow the bubble's side so that they sit under it for both own and
        // others' messages.
        updateViewAlignmentInConstraintLayout(binding.multipleMatches, isCurrentUserMessage)
        updateViewAlignmentInConstraintLayout(binding.newMessageWarningText, isCurrentUserMessage)
        binding.root.setOnClickListener {
            viewModel.onSearchResultClick(model)
        }
    }

    /**
     * Conversation rows have no owner, so they get no tint, background or alignment, only bold or
     * normal styling based on whether the conversation is new.
     */
    private fun bindConversationResultViewHolder(
        holder: ConversationResultViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val model = searchResults[position]
        val title = model.conversationSearchResult?.titleFormatted ?: ""
        val isNew = model.conversationSearchResult?.isConversationNew ?: false

        binding.conversationTitleTextView.text = title
        binding.conversationTitleTextView.setTypefaceStyle(if (isNew) Typeface.BOLD else Typeface.NORMAL)
        binding.dateTextView.text = MessagingUiUtils.getSearchResultsTimestamp(model)
        binding.conversationTitleTextView.text = model.conversationSearchResult?.titleFormatted ?: ""
        setMessageText(model, binding.messageTextView)
        binding.newMessageWarningText.isVisible = isNew
        val hasMultipleMatches = model.messageSearchResult.hasMultipleMatches
        binding.multipleMatches.isVisible = hasMultipleMatches
        binding.root.setOnClickListener {
            viewModel.onSearchResultClick(model)
        }
    }

    /**
     * Chooses among three texts: a bold placeholder for a new Message result, a plain placeholder
     * for a new Conversation result, and the formatted message text (or empty) for anything else.
     * For example, a Conversation result whose conversation is not new falls to the last branch
     * and shows its message text.
     */
    private fun setMessageText(searchResult: SearchResultUiModel, messageTextView: TextView) {
        if (searchResult.type == SearchResultType.Message &&
            searchResult.messageSearchResult?.isMessageNew == true
        ) {
            // getText keeps any styling from the resource, and the bold span is layered over it.
            messageTextView.text = toBoldTypeface(messageTextView.context.getText(R.string.new_message_text_placeholder))
        } else if (searchResult.type == SearchResultType.Conversation &&
            searchResult.conversationSearchResult?.isConversationNew == true
        ) {
            messageTextView.context.getText(R.string.new_message_text_placeholder)
                .let(messageTextView::setText)
        } else {
            messageTextView.text = searchResult.messageSearchResult?.htmlTextFormatted ?: ""
        }
    }

    /**
     * The span covers index 0 to the full length and is exclusive at both ends, so text later
     * inserted at either edge would not become bold.
     */
    private fun toBoldTypeface(newMessageText: CharSequence): SpannableString {
        return SpannableString(newMessageText).also {
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                newMessageText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * The user's own bubbles use the theme's textColorConversation attribute, and others use the
     * platform textColorPrimary, each resolved against the given context's theme.
     */
    @ColorInt
    private fun getPrimaryTextColor(
        context: Context,
        isCurrentUserPredicate: Boolean
    ): Int {
        val attrRes = when (isCurrentUserPredicate) {
            true -> CoreUiR.attr.textColorConversation
            false -> android.R.attr.textColorPrimary
        }
        return context.getColorResCompat(attrRes)
    }

    /**
     * Own bubbles reuse the same conversation colour as the primary text, so the upload date
     * matches the filename there; on others' bubbles it uses the theme's secondary text colour.
     */
    @ColorInt
    private fun getSecondaryTextColor(
        context: Context,
        isCurrentUserPredicate: Boolean
    ): Int {
        val attrRes = when (isCurrentUserPredicate) {
            true -> CoreUiR.attr.textColorConversation
            false -> CoreUiR.attr.textColorSecondary
        }
        return context.getColorResCompat(attrRes)
    }

    /**
     * Returns a drawable resource id, not a drawable, for setBackgroundResource to load.
     */
    @DrawableRes
    private fun getBackgroundDrawable(isCurrentUser: Boolean) =
        when (isCurrentUser) {
            true -> CoreUiR.drawable.bg_conversation_user
            false -> CoreUiR.drawable.bg_conversation_coparent
        }

    /**
     * The "multiple matches / see all" label does not depend on the item, so it is built once per
     * holder here instead of on every bind.
     */
    private class MessageResultViewHolder(val binding: MessageSearchResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            val context = itemView.context
            val multipleMatchesText = context.getText(R.string.message_multiple_matches_with_dot).toString()
            val seeAllText = context.getText(R.string.see_all_matches).toString()
            // The two strings are joined with a single space, which stays uncoloured between the
            // two spans.
            val fullString = "$multipleMatchesText $seeAllText"

            val spannable = SpannableString(fullString)
            val matchesColor = context.getColorResCompat(CoreUiR.attr.textColorSecondary)
            // The first span colours exactly the characters of the first string, from 0 up to its
            // length.
            spannable.setSpan(
                ForegroundColorSpan(matchesColor),
                0,
                multipleMatchesText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val seeAllColor = context.getColorResCompat(CoreUiR.attr.bottomNavActiveColor)
            // The second span runs from the first place the see-all text occurs to the end. For
            // example, with a 10-character first part, index 10 is the space and the span starts
            // at 11.
            spannable.setSpan(
                ForegroundColorSpan(seeAllColor),
                fullString.indexOf(seeAllText),
                fullString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.multipleMatches.text = spannable
        }
    }

    private class ConversationResultViewHolder(val binding: ConversationSearchResultItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class AttachmentResultViewHolder(val binding: AttachmentSearchResultItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The binding is not kept because this row is never bound.
     */
    private class EmptyResultViewHolder(binding: EmptyConversationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This applies the same ownership rule as attachments but reads the message's creator id.
     */
    private fun isCurrentUserMessage(searchResult: SearchResultUiModel): Boolean {
        val creatorUserId = searchResult.messageSearchResult?.creatorUserId
        return creatorUserId != null && currentUserId != null && creatorUserId == currentUserId
    }

    /**
     * The diff is computed before the list is cleared because the callback holds a reference to
     * searchResults itself. calculateDiff runs synchronously here, so it finishes reading the old
     * contents first. Dispatching after the swap means RecyclerView sees the new size when the
     * updates arrive.
     */
    fun setSearchResults(newSearchResults: List<SearchResultUiModel>) {
        Logger.i { "Setting new results: ${newSearchResults.size}" }
        val diffResult = DiffUtil.calculateDiff(SearchResultsDiffCallback(searchResults, newSearchResults))
        searchResults.clear()
        searchResults.addAll(newSearchResults)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * DiffUtil uses these lists to decide which rows to move, insert, remove or rebind instead of
     * redrawing the whole list.
     */
    private class SearchResultsDiffCallback(
        private val oldList: List<SearchResultUiModel>,
        private val newList: List<SearchResultUiModel>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows are treated as the same item when they share a type and all three ids, which lets a
         * changed result animate in place.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val thisResult = oldList[oldItemPosition]
            val other = newList[newItemPosition]
            return isEqualTo(thisResult, other)
        }

        /**
         * Returns 'true' if [thisResult] and [other] have the same result type and the same
         * message, conversation and attachment item ids
         * @param thisResult the instance to compare
         * @param other the instance to compare against
         * @return 'true' if both instances have the same result type and item ids; 'false' otherwise
         */
        private fun isEqualTo(
            thisResult: SearchResultUiModel,
            other: SearchResultUiModel
        ): Boolean {
            // Ids missing on both sides compare equal, so two Conversation results that both have
            // conversation id 5 and no other sub-results count as the same item.
            return ((thisResult.type == other.type)
                    && thisResult.messageSearchResult?.itemId == other.messageSearchResult?.itemId
                    && thisResult.conversationSearchResult?.itemId == other.conversationSearchResult?.itemId
                    && thisResult.attachmentSearchResult?.itemId == other.attachmentSearchResult?.itemId)
        }

        /**
         * This relies on SearchResultUiModel's equals; when it returns true, RecyclerView skips
         * rebinding that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem == newItem
        }
    }
}
