/*
 * Shows a conversation thread in a RecyclerView, picking a row layout for each message from its
 * type and from whether the current user sent it. getItemViewType sorts each message into user or
 * co-parent variants of text message, read receipt, download receipt, call, file attachment or
 * image thumbnail. onCreateViewHolder inflates the matching layout, and onBindViewHolder picks a
 * bind function from the holder's class. The list changes only through setMessages, which diffs
 * the old list against the new one, swaps the contents and can then scroll to and flash a row.
 * Taps and long presses are passed on to ConversationViewModel, and scrolling uses the
 * RecyclerView reference kept by the attach and detach callbacks.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.ui.snackbar.SnackbarHelper
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.CoparentThumbnailItemBinding
import com.drasatra.tpandroid.messaging.databinding.UserThumbnailItemBinding
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.core.ui.R as CoreUiR

/**
 * showTimestamps is fixed for the adapter's lifetime. It decides whether receipt rows get real
 * layouts and whether message rows show their date, so a recycled view never has to switch between
 * the two modes.
 */
class ConversationListAdapter(
    private val viewModel: ConversationViewModel,
    private val coparentFirstName: String,
    private val showTimestamps: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only while the adapter is attached. When it is null, setMessages still updates the data
     * but skips scrolling and highlighting.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Positions from the framework index straight into this list, so it must only change together
     * with a dispatched diff, as setMessages does.
     */
    private val messages = arrayListOf<SecureThreadMessage>()
    /**
     * Read once at construction. Every decision between the user's side and the co-parent's side
     * compares message.userId with this value.
     */
    private val userId: Int = viewModel.getUserId()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * The checks run in order and the first match wins, so a type that satisfies more than one
     * MessagingUiUtils predicate is classified by the earliest one. A type that matches none
     * becomes EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val messageType = message.messageType

        return when {
            MessagingUiUtils.isReadReceipt(messageType) -> {
                if (message.userId == userId) USER_READ_RECEIPT else COPARENT_READ_RECEIPT
            }
            MessagingUiUtils.isAttachment(messageType) -> {
                val cachedImageFile = message.cachedImageFile

                // The limit is in bytes from File.length(). For example, a 2,000,000-byte cached
                // image becomes a thumbnail row, while a message with no cached file falls back to
                // an attachment row with a file-type icon.
                if (cachedImageFile != null && cachedImageFile.length() <= THUMBNAIL_SIZE_LIMIT) {
                    if (isMyMessage(message)) USER_THUMBNAIL else COPARENT_THUMBNAIL
                } else {
                    if (isMyMessage(message)) USER_ATTACHMENT else COPARENT_ATTACHMENT
                }
            }
            MessagingUiUtils.isDownloadReceipt(messageType) -> {
                if (isMyMessage(message)) USER_DOWNLOAD_RECEIPT else COPARENT_DOWNLOAD_RECEIPT
            }
            MessagingUiUtils.isMessage(messageType) -> {
                if (isMyMessage(message)) USER_MESSAGE else COPARENT_MESSAGE
            }
            MessagingUiUtils.isCall(messageType) -> {
                if (isMyMessage(message)) USER_CALL else COPARENT_CALL
            }

            else -> EMPTY
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Receipt types inflate the empty layout when showTimestamps is false. Because that flag
        // never changes, a given view type always maps to the same holder class.
        return when (viewType) {
            USER_READ_RECEIPT -> {
                if (showTimestamps) {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_read_receipt, parent, false)
                    UserViewedTimestampViewHolder(itemView)
                } else {
                    getEmptyView(parent)
                }
            }
            USER_DOWNLOAD_RECEIPT -> {
                if (showTimestamps) {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_download_timestamp, parent, false)
                    UserDownloadReceiptViewHolder(itemView)
                } else {
                    getEmptyView(parent)
                }

            }
            USER_MESSAGE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_message_item, parent, false)
                UserMessageViewHolder(itemView)
            }
            USER_ATTACHMENT -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_attachment_item, parent, false)
                // User and co-parent attachments share one holder class; only the inflated layout
                // differs, so both need the same view IDs.
                AttachmentViewHolder(itemView)
            }
            COPARENT_READ_RECEIPT -> {
                if (showTimestamps) {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.coparent_read_receipt, parent, false)
                    CoparentViewedTimestampViewHolder(itemView)
                } else {
                    getEmptyView(parent)
                }
            }
            COPARENT_DOWNLOAD_RECEIPT -> {
                if (showTimestamps) {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.coparent_download_timestamp, parent, false)
                    CoparentDownloadReceiptViewHolder(itemView)
                } else {
                    getEmptyView(parent)
                }
            }
            COPARENT_MESSAGE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.coparent_message_item, parent, false)
                CoparentMessageViewHolder(itemView)
            }
            COPARENT_ATTACHMENT -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.coparent_attachment_item, parent, false)
                AttachmentViewHolder(itemView)
            }
            COPARENT_CALL -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.coparent_call_item, parent, false)
                CoparentCallViewHolder(itemView)
            }
            USER_CALL -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_call_item, parent, false)
                UserCallViewHolder(itemView)
            }
            USER_THUMBNAIL -> {
                // Thumbnails use view binding instead of findViewById, and each binding class is
                // wrapped in its own holder subclass.
                val binding = UserThumbnailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserThumbnailViewHolder(binding)
            }
            COPARENT_THUMBNAIL -> {
                val binding = CoparentThumbnailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CoparentThumbnailViewHolder(binding)
            }
            else -> getEmptyView(parent) // EMPTY
        }
    }

    /**
     * Dispatch uses the holder's class rather than the view type. EmptyMessageViewHolder has no
     * branch, so empty rows stay exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]

        when (holder) {
            is UserMessageViewHolder, is CoparentMessageViewHolder -> {
                bindMessageViewHolder(message, holder)
            }
            is UserViewedTimestampViewHolder, is CoparentViewedTimestampViewHolder -> {
                bindViewedTimestampViewHolder(message, holder)
            }
            is AttachmentViewHolder -> {
                bindUserAttachmentViewHolder(message, holder)
            }
            is UserDownloadReceiptViewHolder, is CoparentDownloadReceiptViewHolder -> {
                bindDownloadReceiptViewHolder(message, holder)
            }
            is UserCallViewHolder, is CoparentCallViewHolder -> {
                bindCallViewHolder(message, holder)
            }
            is ThumbnailViewHolder -> {
                bindThumbnailViewHolder(message, holder)
            }
        }
    }

    override fun getItemCount() = messages.size

    private fun isMyMessage(message: SecureThreadMessage) = message.userId == userId

    private fun getEmptyView(parent: ViewGroup): EmptyMessageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.empty_conversation_item, parent, false)

        return EmptyMessageViewHolder(itemView)
    }

    /**
     * The cast succeeds because onBindViewHolder routes only the two MessageViewHolder subclasses
     * here.
     */
    private fun bindMessageViewHolder(message: SecureThreadMessage, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as MessageViewHolder

        // Visibility is set on both branches because a recycled holder keeps whatever state its
        // previous message left behind. The divider code below follows the same rule.
        if (showTimestamps) {
            holder.dateTextView.visibility = View.VISIBLE
            holder.dateTextView.text = MessagingUiUtils.getMessageInConversationTimestamp(message.displayEntryDate)
        } else {
            holder.dateTextView.visibility = View.GONE
        }

        holder.messageTextView.text = message.message
        // The listener is replaced on every bind. It copies the text currently shown, and the
        // feedback snackbar is placed at START for co-parent rows and at END for the user's own
        // rows.
        holder.itemView.setOnLongClickListener {
            viewModel.copyToClipboard(
                it.context,
                holder.messageTextView.text.toString(),
                true
            )

            val message = ContextCompat.getString(it.context, CoreUiR.string.clipboard_copying_completion_feedback)
            SnackbarHelper.showFeedbackIfNeeded(
                holder.messageTextView,
                message,
                if (holder is CoparentMessageViewHolder) Gravity.START else Gravity.END
            ) { error -> Logger.e { error } }

            // Returning true marks the long press as consumed.
            true
        }

        // The count is in characters. A 501-character message shows the divider and its text view,
        // a message of exactly 500 hides them, and a null message hides them too.
        message.message?.let {
            if (it.length > MESSAGE_THRESHOLD) {
                holder.divider.visibility = View.VISIBLE
                holder.dividerTextView.visibility = View.VISIBLE
            } else {
                holder.divider.visibility = View.GONE
                holder.dividerTextView.visibility = View.GONE
            }
        } ?: run {
            holder.divider.visibility = View.GONE
            holder.dividerTextView.visibility = View.GONE
        }

        // The listener is attached even when the text view is hidden, but it can only be tapped
        // while it is visible.
        holder.dividerTextView.setOnClickListener {
            viewModel.onViewFullMessageClick(message.itemId)
        }
    }

    /**
     * The user's own receipts are formatted with the user template alone. The co-parent's receipts
     * also pass coparentFirstName into the template.
     */
    private fun bindViewedTimestampViewHolder(message: SecureThreadMessage, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ViewedTimestampViewHolder
        val resources = holder.timestampTextView.context.resources

        holder.timestampTextView.text = if (isMyMessage(message)) {
            MessagingUiUtils.getViewedConversationTimestamp(
                message.displayEntryDate,
                resources.getString(R.string.user_viewed_timestamp)
            )
        } else {
            MessagingUiUtils.getViewedConversationTimestamp(
                message.displayEntryDate,
                resources.getString(R.string.coparent_viewed_timestamp),
                coparentFirstName
            )
        }
    }

    /**
     * This runs on every bind, so scrolling a thumbnail off screen and back notifies the view
     * model again.
     */
    private fun bindThumbnailViewHolder(message: SecureThreadMessage, holder: ThumbnailViewHolder) {
        viewModel.onImageThumbnailLoaded(message)

        holder.let {
            // Clipping to the outline makes the image take the shape of the background container.
            it.getBackground().clipToOutline = true

            // Glide decodes at a size bounded by the view rather than the file's full pixel size.
            // The byte cap in getItemViewType limits which files reach here.
            Glide.with(it.itemView.context)
                .load(message.cachedImageFile)
                .into(it.getImageView())

            it.getImageView().visibility = View.VISIBLE

            it.itemView.setOnClickListener {
                viewModel.onImageAttachmentClick(message)
            }
        }
    }

    private fun bindUserAttachmentViewHolder(message: SecureThreadMessage, holder: AttachmentViewHolder) {
        val context = holder.itemView.context

        // The preview image view is always hidden here. Only the file-type icon, chosen from the
        // file name by MessagingUiUtils and loaded by Glide as a resource ID, and the file name
        // are shown.
        holder.let {
            it.attachmentPreviewImageView.visibility = View.GONE
            it.attachmentTypeImageView.visibility = View.VISIBLE
            it.filenameTextView.visibility = View.VISIBLE

            val iconId = MessagingUiUtils.getPreviewIconResId(message.fileName)

            Glide.with(context)
                .load(iconId)
                .into(it.attachmentTypeImageView)

            it.filenameTextView.text = message.fileName

            it.itemView.setOnClickListener {
                viewModel.onAttachmentItemClick(message)
            }
        }
    }

    /**
     * The cast succeeds because only the two DownloadReceiptViewHolder subclasses are routed here.
     */
    private fun bindDownloadReceiptViewHolder(message: SecureThreadMessage, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DownloadReceiptViewHolder
        val resources = holder.timestampTextView.context.resources

        holder.apply {
            filenameTextView.text = message.fileName
            message.fileName.let {
                // Takes the text after the last dot: "report.final.pdf" gives "pdf", and a
                // name with no dot gives "". A missing name clears the label.
                holder.fileExtensionTextView.text = it?.substringAfterLast('.', "")
            }

            // The sender check mirrors bindViewedTimestampViewHolder: the user template for the
            // user's own receipts, and the co-parent template plus first name otherwise.
            timestampTextView.text = if (isMyMessage(message)) {
                MessagingUiUtils.getViewedConversationTimestamp(
                    message.displayEntryDate,
                    resources.getString(R.string.user_downloaded_timestamp)
                )
            } else {
                MessagingUiUtils.getViewedConversationTimestamp(
                    message.displayEntryDate,
                    resources.getString(R.string.coparent_downloaded_timestamp),
                    coparentFirstName
                )
            }
        }
    }

    /**
     * The message types 5, 6 and 7 handled here map to phone call, video call and voicemail. Any
     * other type still binds the click and timestamp but sets no icon or label.
     */
    private fun bindCallViewHolder(message: SecureThreadMessage, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as CallViewHolder
        val resources = holder.itemView.context.resources

        // The call type is worked out when the row is tapped, not when it is bound. Any type other
        // than 5, 6 or 7 passes null to onCallDetailsClick.
        holder.itemView.setOnClickListener {
            val callType = when (message.messageType) {
                5 -> CallType.PHONE.callType
                6 -> CallType.VIDEO.callType
                7 -> CallType.VOICEMAIL.callType
                else -> null
            }

            viewModel.onCallDetailsClick(message.itemId, callType)
        }

        when (message.messageType) {
            5 -> {
                holder.callTypeImageView.setImageResource(CoreUiR.drawable.ic_phone_call)
                holder.callTypeTextView.text = resources.getString(R.string.phone_call)
            }
            6 -> {
                holder.callTypeImageView.setImageResource(CoreUiR.drawable.ic_video_call)
                holder.callTypeTextView.text = resources.getString(R.string.video_call)
            }
            7 -> {
                holder.callTypeImageView.setImageResource(CoreUiR.drawable.ic_voicemail)
                holder.callTypeTextView.text = resources.getString(R.string.voicemail)
            }
        }

        // Both senders use the same call template with no first name, so user and co-parent call
        // rows share this formatting.
        holder.timestampTextView.text = MessagingUiUtils.getViewedConversationTimestamp(
            message.displayEntryDate,
            resources.getString(R.string.call_timestamp)
        )
    }

    /**
     * scrollToIndex is a position in newMessages. shouldHighlightItemAtIndex has no effect unless
     * an index is given and a RecyclerView is attached.
     */
    fun setMessages(newMessages: List<SecureThreadMessage>, scrollToIndex: Int?, shouldHighlightItemAtIndex: Boolean) {
        // The callback receives the live messages list itself. calculateDiff runs synchronously,
        // so it must finish before clear() below, or both sides of the diff would read the new
        // contents.
        val diffCallback = MessageDiffCallback(messages, newMessages)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        messages.clear()
        messages.addAll(newMessages)
        // Updates are dispatched after the swap so that the item counts and binds they trigger
        // read the new data.
        diffResult.dispatchUpdatesTo(this)

        scrollToIndex?.let { index ->
            recyclerView?.let {
                // Posting delays the scroll until after the dispatched updates have been
                // processed. The highlight then waits a further 500 ms so the scrolled-to row has
                // a view holder; if it still has none, findViewHolderForAdapterPosition returns
                // null and nothing pulses.
                it.post {
                    it.scrollToPosition(index)
                    if (shouldHighlightItemAtIndex) {
                        it.postDelayed({
                            val viewHolder = it.findViewHolderForAdapterPosition(index)
                            viewHolder?.itemView?.let { view ->
                                pulseBackground(view)
                            }
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Only a ColorDrawable background is remembered. Any other background, or none, is set to
     * transparent after the 200 ms flash of the primary color.
     */
    internal fun pulseBackground(view: View) {
        val originalBackground = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        view.setBackgroundColor(view.context.getColor(CoreUiR.color.color_day_night_primary))

        view.postDelayed({
            view.setBackgroundColor(originalBackground)
        }, 200)
    }

    /**
     * Both message layouts must contain all four IDs. A missing one makes findViewById return
     * null, which fails when assigned to these non-null properties as the holder is built.
     */
    open class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageTextView: TPTextView = itemView.findViewById(R.id.message_text_view)
        val dateTextView: TPTextView = itemView.findViewById(R.id.timestamp_text_view)
        val divider: View = itemView.findViewById(R.id.full_message_divider)
        val dividerTextView: TPTextView = itemView.findViewById(R.id.full_message_text_view)
    }

    class UserMessageViewHolder(itemView: View) : MessageViewHolder(itemView)

    class CoparentMessageViewHolder(itemView: View) : MessageViewHolder(itemView)

    class EmptyMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The viewed_timestamp_text_view ID is shared with the download receipt and call layouts, each
     * of which reads it through its own holder class.
     */
    open class ViewedTimestampViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timestampTextView: TPTextView = itemView.findViewById(R.id.viewed_timestamp_text_view)
    }

    class UserViewedTimestampViewHolder(itemView: View) : ViewedTimestampViewHolder(itemView)

    class CoparentViewedTimestampViewHolder(itemView: View) : ViewedTimestampViewHolder(itemView)

    /**
     * attachmentPreviewImageView is looked up here but only ever hidden by
     * bindUserAttachmentViewHolder.
     */
    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attachmentPreviewImageView: AppCompatImageView = itemView.findViewById(R.id.attachment_preview_image_view)
        val attachmentTypeImageView: AppCompatImageView = itemView.findViewById(R.id.attachment_type_image_view)
        val filenameTextView: TPTextView = itemView.findViewById(R.id.filename_text_view)
    }

    /**
     * Uses the same filename_text_view ID as the attachment layouts, so the download receipt
     * layouts must define it too.
     */
    open class DownloadReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileExtensionTextView: TPTextView = itemView.findViewById(R.id.file_extension_text_view)
        val filenameTextView: TPTextView = itemView.findViewById(R.id.filename_text_view)
        val timestampTextView: TPTextView = itemView.findViewById(R.id.viewed_timestamp_text_view)
    }

    /**
     * The user and co-parent subclasses add nothing; they only let onBindViewHolder and the
     * snackbar placement tell the two sides apart.
     */
    open class CallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val callTypeImageView: AppCompatImageView = itemView.findViewById(R.id.call_type_image_view)
        val callTypeTextView: TPTextView = itemView.findViewById(R.id.call_type_text_view)
        val timestampTextView: TPTextView = itemView.findViewById(R.id.viewed_timestamp_text_view)
    }

    class UserCallViewHolder(itemView: View) : CallViewHolder(itemView)

    class CoparentCallViewHolder(itemView: View) : CallViewHolder(itemView)

    class UserDownloadReceiptViewHolder(itemView: View) : DownloadReceiptViewHolder(itemView)

    class CoparentDownloadReceiptViewHolder(itemView: View) : DownloadReceiptViewHolder(itemView)

    /**
     * Two generated binding classes expose fields with the same names but no common type, so this
     * base lets bindThumbnailViewHolder treat them alike.
     */
    abstract class ThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun getImageView(): ImageView
        abstract fun getBackground(): FrameLayout
    }

    class UserThumbnailViewHolder(private val binding: UserThumbnailItemBinding) : ThumbnailViewHolder(binding.root) {
        override fun getImageView(): ImageView = binding.imageView
        override fun getBackground(): FrameLayout = binding.imageViewBackground
    }

    class CoparentThumbnailViewHolder(private val binding: CoparentThumbnailItemBinding) : ThumbnailViewHolder(binding.root) {
        override fun getImageView(): ImageView = binding.imageView
        override fun getBackground(): FrameLayout = binding.imageViewBackground
    }

    /**
     * These view-type values only need to be distinct from each other. They are unrelated to
     * message.messageType: USER_ATTACHMENT is 5 here, while message type 5 is a phone call in
     * bindCallViewHolder.
     */
    companion object {
        private const val EMPTY = 15
        private const val COPARENT_MESSAGE = 2
        private const val USER_MESSAGE = 1
        private const val COPARENT_READ_RECEIPT = 4
        private const val USER_READ_RECEIPT = 3
        private const val COPARENT_ATTACHMENT = 6
        private const val USER_ATTACHMENT = 5
        private const val COPARENT_DOWNLOAD_RECEIPT = 7
        private const val USER_DOWNLOAD_RECEIPT = 8
        private const val COPARENT_CALL = 10
        private const val USER_CALL = 9
        private const val USER_THUMBNAIL = 11
        private const val COPARENT_THUMBNAIL = 12

        /**
         * Byte limit compared with File.length(); an image file at or below it is shown as an
         * inline thumbnail.
         */
        private const val THUMBNAIL_SIZE_LIMIT = 52428800L
        /**
         * Character count above which a message row shows the divider and its full-message text
         * view.
         */
        private const val MESSAGE_THRESHOLD = 500
    }
}
