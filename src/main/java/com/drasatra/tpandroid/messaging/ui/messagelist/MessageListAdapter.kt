/*
 * Binds secure messaging threads to RecyclerView rows. Each row shows the subject, a formatted
 * last-reply time, and one of three things: a bold new-message notice, an italic colored draft
 * preview, or the last message. The adapter keeps its own mutable list of threads.
 * setConversations diffs that list against the incoming one with MessageListDiffCallback, swaps
 * the contents, then dispatches fine-grained change events. Row clicks go to the view model with
 * the bound thread, so the adapter holds no navigation logic.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.messaging.util.MessagesDateTimeUtils
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.messaging.R

class MessageListAdapter(
    private val viewModel: MessageListViewModel,
    private val context: Context
) :
    RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder>() {
    /**
     * Changed in place only by setConversations; getItemCount and onBindViewHolder read it
     * directly.
     */
    private var conversations: ArrayList<SecureMessagingThread> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.message_list_item, parent, false)

        return MessageListViewHolder(view)
    }

    /**
     * Both branches set the message text, its visibility and both typefaces explicitly, because a
     * recycled holder still carries the previous row's values.
     */
    override fun onBindViewHolder(holder: MessageListViewHolder, position: Int) {
        val thread = conversations[position]

        holder.titleTextView.text = thread.subject

        holder.dateTextView.text =
            MessagesDateTimeUtils.getConversationTimestamp(thread.lastReplyDateString)

        if (thread.isNew) {
            holder.isNewImageView.visibility = View.VISIBLE
            holder.messageTextView.text =
                context.resources.getString(R.string.new_message_from)
            holder.messageTextView.visibility = View.VISIBLE

            holder.titleTextView.setTypeface(null, Typeface.BOLD)
            holder.messageTextView.setTypeface(null, Typeface.BOLD)
        } else {
            // INVISIBLE, unlike GONE, keeps the indicator's space, so row layout does not shift
            // between new and read threads.
            holder.isNewImageView.visibility = View.INVISIBLE

            val messageDraft = thread.messageDraft

            // A draft that is null, empty or whitespace-only falls back to lastMessage; a
            // non-blank draft wins over the last message.
            val messageTextToDisplay = if (!messageDraft.isNullOrBlank()) {
                // Uses the row view's context, inflated from the parent, so the color attribute
                // resolves against that theme.
                val context = holder.messageTextView.context
                getColoredDraftMessage(context, messageDraft)
            } else {
                thread.lastMessage
            }

            holder.messageTextView.text = messageTextToDisplay

            holder.titleTextView.setTypeface(null, Typeface.NORMAL)
            holder.messageTextView.setTypeface(null, Typeface.NORMAL)
            // A null text hides the line with GONE, so the row collapses instead of leaving an
            // empty gap.
            if (messageTextToDisplay != null) {
                holder.messageTextView.text = messageTextToDisplay
                holder.messageTextView.visibility = View.VISIBLE
            } else {
                holder.messageTextView.visibility = View.GONE
            }
        }

        // The listener captures this bind's thread; rebinding a recycled holder replaces the
        // listener, so a click reports the row's current thread.
        holder.itemView.setOnClickListener {
            viewModel.onConversationClick(thread)
        }
    }

    /**
     * Builds the label, a space, then the draft; only the label is colored, and the whole string
     * is italic. For a label "Draft:" and draft "hi" the text is "Draft: hi" (9 chars), colored
     * over 0..6 and italic over 0..9.
     */
    private fun getColoredDraftMessage(
        context: Context,
        messageDraft: String?
    ): SpannableString {
        val draftMessageLabel = context.getText(R.string.draft_message_label)
        // The only caller passes a draft already checked as non-blank.
        val draftMessageText = "$draftMessageLabel $messageDraft"

        val coloredDraftMessage = SpannableString(draftMessageText)

        val color = context.getColorResCompat(com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor)
        coloredDraftMessage.setSpan(
            ForegroundColorSpan(color),
            0,
            draftMessageLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        coloredDraftMessage.setSpan(
            StyleSpan(Typeface.ITALIC),
            0,
            draftMessageText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return coloredDraftMessage
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    /**
     * The diff must run before clear(), because the callback's old list is this same ArrayList;
     * clearing first would make every row look newly inserted. Updates are dispatched after the
     * swap, so the notified positions match getItemCount.
     */
    fun setConversations(newConversations: List<SecureMessagingThread>) {
        val diffResult = DiffUtil.calculateDiff(
            MessageListDiffCallback(conversations, newConversations)
        )

        conversations.clear()
        conversations.addAll(newConversations)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not repeat findViewById.
     */
    class MessageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TPTextView = itemView.findViewById(R.id.conversation_title_text_view)
        val dateTextView: TPTextView = itemView.findViewById(R.id.date_text_view)
        val messageTextView: TPTextView = itemView.findViewById(R.id.message_text_view)
        val isNewImageView: AppCompatImageView =
            itemView.findViewById(R.id.new_indicator_image_view)
    }
}
