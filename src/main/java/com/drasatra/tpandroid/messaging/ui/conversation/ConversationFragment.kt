/*
 * Shows one message thread with its compose box. Nearly every user action and lifecycle callback
 * is passed to ConversationViewModel, and the fragment renders what that view model emits. Data
 * arrives through LiveData observers and through uiStateUpdated. Messages go through
 * setConversationItems into ConversationListAdapter, and an adapter data observer keeps the newest
 * message in view. Attachments return through two activity result launchers, a saved-state key on
 * the back stack entry and fragment result listeners, and pending ones appear as removable chips.
 * The view model is obtained in onCreate, the list is built before viewModel.onCreateView runs,
 * and the adapter observer is removed in onDestroyView.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.listener.EdgeItemVisibilityListener
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.FragmentConversationBinding
import com.drasatra.tpandroid.messaging.ui.base.AddAttachmentUiState
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationUiState
import com.drasatra.tpandroid.messaging.ui.base.CaptureMediaUiState
import com.drasatra.tpandroid.messaging.ui.base.MaxCharactersReachedUiState
import com.drasatra.tpandroid.messaging.ui.base.OnPendingAttachmentsUpdatedUiState
import com.drasatra.tpandroid.messaging.ui.base.ResetErrorUiState
import com.drasatra.tpandroid.messaging.ui.base.ShowAttachmentPopupUiState
import com.drasatra.tpandroid.messaging.ui.base.StartCameraUiState
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt's generated Hilt_ConversationFragment sits between this class and BaseFragment, so the
 * injected fields below are set during attach and can be read from onCreate onward.
 */
@AndroidEntryPoint(BaseFragment::class)
class ConversationFragment : Hilt_ConversationFragment(), BackPressHandler,
    UiStateListener<BaseConversationUiState> {

    @Inject
    lateinit var permissionsService: PermissionsService

    @Inject
    lateinit var bundleHelper: MessagingBundleHelper

    @Inject
    lateinit var appFileUtils: AppFileUtils

    /**
     * These lateinit fields are rebuilt each time a view is created, so they must not be touched
     * before onCreateView runs.
     */
    private lateinit var adapter: ConversationListAdapter
    private lateinit var binding: FragmentConversationBinding
    private lateinit var updateDataObserver: RecyclerView.AdapterDataObserver
    private lateinit var scrollListener: EdgeItemVisibilityListener
    private val args: ConversationFragmentArgs by navArgs()

    private lateinit var viewModel: ConversationViewModel

    @Suppress("DEPRECATION")
    @Deprecated("Preference access should not be on UI Layer")
    @Inject
    lateinit var prefs: SharedPrefs

    /**
     * Launchers are registered as property initializers, which satisfies the rule that
     * registerForActivityResult is called before the fragment starts. Only RESULT_OK is handled. A
     * result whose intent has no data URI is dropped without reaching the view model.
     */
    private val attachFilesResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    viewModel.onFileSelectionResult(uri, requireContext().contentResolver)
                }
            }
        }

    /**
     * Unlike the file picker, the whole result Intent, which may be null, is handed to the view
     * model to interpret.
     */
    private val attachCaptureResultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onPhotoVideoCaptureResult(requireContext().contentResolver, result.data)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation and is shared by all the observers below.
        viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        setBaseViewModel(viewModel)
        // The journal text is applied only on first creation. After recreation the restored draft
        // is not overwritten by the navigation argument.
        if (savedInstanceState == null) handleArgsFromJournal()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // A view lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The list and its observers must exist before viewModel.onCreateView, which may start
        // emitting conversation items for the given thread.
        setupRecyclerView()

        viewModel.onCreateView(
            threadId = args.threadId,
            lastReplyDateString = args.lastReplyDateString,
            displayedItemId = args.displayedItemId,
            threadTitle = args.threadTitle
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(viewLifecycleOwner)
        setUpObservers()
        addOptionsMenu(R.menu.menu_conversation)

        // Every keystroke only signals a change; the text itself is not passed to the view model.
        binding.messageLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onMessageDraftTextChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setUpObservers() {
        // These two observers only loop each value back into the view model, so updates are
        // processed only while the view lifecycle is at least started.
        viewModel.onMessagesUpdatedByNotification.observe(viewLifecycleOwner) {
            viewModel.onMessagesUpdatedByNotification(it)
        }
        viewModel.onMessagesUpdatedByMessagingService.observe(viewLifecycleOwner) {
            viewModel.onMessagesUpdatedByMessagingService(it)
        }

        viewModel.conversationItems.observe(viewLifecycleOwner) { setConversationItems(it) }

        // A null event value means there is nothing to apply. The text replaces the draft and the
        // cursor moves to its end, so "Hi" puts it at index 2. Showing the keyboard is posted to
        // run after the focus request, and the event is marked handled only inside that posted
        // block.
        viewModel.forceFocusInput.observe(viewLifecycleOwner) { event ->
            val messageText = event.value ?: return@observe
            binding.messageEditText.apply {
                setText(messageText)
                if (!hasFocus()) requestFocus()
                text?.let { setSelection(it.length) }

                val controller = requireActivity().window.insetsController
                this.post {
                    controller?.show(WindowInsets.Type.ime())
                    event.handle()
                }
            }
        }

        viewModel.showAttachmentsCancellationDialog.observe(viewLifecycleOwner) { event ->
            val attachments = event.value ?: return@observe
            // A new DialogHelper is created for each event with its own button observer. Only the
            // positive button confirms; the negative button and cancelling leave the attachments
            // untouched.
            val dialogHelper = DialogHelper().also {
                it.onDialogButtonClicked.observe(viewLifecycleOwner) { dialogButton ->
                    if (dialogButton == DialogButtonType.Positive) {
                        viewModel.onAttachmentsCancellationConfirm(attachments)
                    }
                }
            }

            dialog = dialogHelper.showDialog(
                requireContext(),
                titleResId = R.string.attachment_cancellation_dialog_title,
                messageResId = R.string.attachment_cancellation_dialog_message,
                positiveButtonResId = R.string.attachment_cancellation_dialog_positive_button,
                negativeButtonResId = R.string.attachment_cancellation_dialog_negative_button,
                cancellable = true
            )
        }

        // A capture intent is launched only if permission is granted and a pending, unhandled
        // capture event exists. When mediaCaptureIntent holds no event, isHandled() yields null,
        // null == false is false, and nothing launches.
        permissionsService.onMediaCapturePermissionsUpdated.observe(viewLifecycleOwner) { permission ->
            val permissionGranted =
                permission == PermissionType.GRANTED && viewModel.mediaCaptureIntent.value?.isHandled() == false

            if (permissionGranted) {
                viewModel.mediaCaptureIntent.value?.value?.let {
                    attachCaptureResultLauncher.launch(it)
                }
            }
        }

        // The view model supplies a theme attribute, not a colour, so it is resolved against the
        // current context's theme each time.
        viewModel.characterCountColorAttr.observe(viewLifecycleOwner) { colorAttr ->
            binding.characterCounter.setTextColor(requireContext().getColorResCompat(colorAttr))
        }

        viewModel.imageAttachmentEvent.observe(viewLifecycleOwner) { event ->
            event.value?.let { imageFile ->
                Glide.with(requireContext())
                    .load(imageFile)
                    .into(binding.fullscreenPhotoView)
            }
        }

        viewModel.isEmailConversationEnabled.observe(viewLifecycleOwner) {
            // If the options menu has not been created yet, fragmentMenu is null and this
            // visibility change is skipped.
            fragmentMenu?.findItem(R.id.email_conversation)?.isVisible = it
        }


        // Each request key holds one listener, and registering again replaces it. Both keys route
        // to onFragmentResult, which tells them apart.
        setFragmentResultListener(bundleHelper.conversationDetailsRequestKey, ::onFragmentResult)
        registerEmailRecordResultListener()
    }

    private fun registerEmailRecordResultListener() {
        setFragmentResultListener(bundleHelper.emailRecordRequestKey, ::onFragmentResult)
    }

    override fun onStart() {
        super.onStart()

        // The send listener is set on every start, replacing the previous one.
        binding.messageLayout.setEndIconOnClickListener {
            viewModel.onClickSendMessage()
        }


        // The check runs in onStart, so a vault item left by a screen being popped is picked up
        // when this screen becomes visible again.
        checkForVaultItem()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(updateDataObserver)
        viewModel.onDestroyView()
    }

    // A vault item chosen on another screen comes back through the back stack entry's saved state
    private fun checkForVaultItem() {
        // The key is removed before the item is used, so a later onStart cannot attach the same
        // vault item twice.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<TPVaultItem>("vaultItem")?.let { vaultItem ->
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<TPVaultItem>("vaultItem")

                viewModel.addVaultAttachmentToMessage(vaultItem)
            }
    }

    /**
     * Ids not listed here fall through to the base class handling.
     */
    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            android.R.id.home -> viewModel.onHomeMenuItemSelected()
            R.id.phone_call -> viewModel.onPhoneCallMenuItemSelected()
            R.id.video_call -> viewModel.onVideoCallMenuItemSelected()
            R.id.details -> viewModel.onDetailsMenuItemSelected()
            R.id.email_conversation -> viewModel.onEmailConversationMenuItemSelected()
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    override fun onBackPressed(): Boolean {
        // Whether the back press was consumed is decided entirely by the view model.
        return viewModel.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The preference values are read once, when the adapter is built, so changes to them appear
     * only after the view is recreated.
     */
    @Suppress("DEPRECATION")
    private fun setupRecyclerView() {
        adapter = ConversationListAdapter(
            viewModel,
            prefs.coparentFirstName,
            prefs.showMessagesTimestamp()
        )
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            // stackFromEnd fills the list from the bottom, so a short conversation sits next to
            // the input rather than at the top.
            stackFromEnd = true
        }
        binding.messagesRecyclerView.layoutManager = layoutManager
        binding.messagesRecyclerView.adapter = adapter

        scrollListener = object : EdgeItemVisibilityListener(layoutManager) {
            override fun onSwipeDownAtFirstItem() {
                viewModel.onSwipeDownAtFirstItem()
            }

            override fun onSwipeUpAtLastItem() {
                viewModel.onSwipeUpAtLastItem()
            }
        }
        binding.messagesRecyclerView.addOnScrollListener(scrollListener)

        // This observer jumps to the bottom without animation whenever the view model asks for it.
        viewModel.shouldScrollToBottom.observe(viewLifecycleOwner) { shouldScrollToBottom ->
            if (shouldScrollToBottom) {
                scrollToBottom(smoothScroll = false)
            }
        }

        // The adapter observer follows adapter changes rather than view model values, so it fires
        // for every update that setMessages reports.
        updateDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Auto-scroll happens only when the insert reaches the end of the list. With 10
                // items, appending 2 gives positionStart 10 + 2 == 12 and scrolls. Inserting 5
                // older items at the top of 15 gives 0 + 5 != 15 and keeps the position.
                if (positionStart + itemCount == adapter.itemCount) {
                    scrollToBottom(smoothScroll = true)
                }
            }

            override fun onChanged() {
                // A full data reset jumps straight to the last item without animation.
                scrollToBottom(smoothScroll = false)
            }
        }
        adapter.registerAdapterDataObserver(updateDataObserver)
    }

    private fun scrollToBottom(smoothScroll: Boolean) {
        try {
            if (smoothScroll) {
                // The smooth scroll waits for the next layout pass, so the target row already
                // exists. The listener removes itself first, which makes it fire only once.
                binding.messagesRecyclerView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.messagesRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                })
            } else {
                binding.messagesRecyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        } catch (e: IllegalStateException) {
            binding.messagesRecyclerView.scrollToPosition(adapter.itemCount - 1)
        } catch (e: IllegalArgumentException) {
            binding.messagesRecyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun uiStateUpdated(uiState: BaseConversationUiState) {
        // Each known state triggers one UI action and returns. Any other BaseConversationUiState
        // is ignored here.
        when (uiState) {
            is AddAttachmentUiState -> {
                attachFilesResultLauncher.launch(uiState.intent)
                return
            }

            is CaptureMediaUiState -> {
                checkForCameraPermissions()
                return
            }

            is AttachmentUrlDownloadedUiState -> {
                Glide.with(requireContext())
                    .load(uiState.url)
                    .into(binding.fullscreenPhotoView)
                return
            }

            is ErrorNoMessageEnteredUiState -> {
                // This state and ResetErrorUiState work as a pair. One sets the field error and
                // shows the extra margin, and the other clears both.
                binding.messageLayout.error = getString(uiState.errorResId)
                binding.errorMargin.visibility = View.VISIBLE
                return
            }

            is MaxCharactersReachedUiState -> {
                // The counter text is replaced with the error string. The next counter update from
                // the view model is what brings the count back.
                binding.characterCounter.text = getString(R.string.error_max_message_length)
                return
            }

            is OnPendingAttachmentsUpdatedUiState -> {
                updatePendingAttachments(uiState.attachments, uiState.vaultItems)
                return
            }

            is ResetErrorUiState -> {
                binding.messageLayout.error = null
                binding.errorMargin.visibility = View.GONE
                return
            }

            is ShowAttachmentPopupUiState -> {
                showAttachmentsPopupMenu()
                return
            }

            is StartCameraUiState -> {
                attachCaptureResultLauncher.launch(uiState.intent)
                return
            }

            is CreateErrorUiState -> {
                showCreateErrorDialog(uiState.getText(requireContext()))
                return
            }

            else -> Unit
        }
    }

    private fun setConversationItems(conversationItems: ConversationItems) {
        // Posting defers setMessages to a later main-thread message, so the adapter is not changed
        // in the middle of a RecyclerView layout or scroll pass.
        binding.messagesRecyclerView.post {
            adapter.setMessages(
                conversationItems.newMessages,
                conversationItems.scrollToIndex,
                conversationItems.shouldHighlightItemAtIndex
            )
        }
    }

    private fun showAttachmentsPopupMenu() {
        MessagingUiUtils.showAttachmentsPopupMenu(requireContext(), binding.attachmentImageView, viewModel)
    }

    private fun checkForCameraPermissions() {
        permissionsService.requestMediaCapturePermissions(this)
    }

    private fun updatePendingAttachments(
        attachments: List<Attachment>,
        vaultItems: List<TPVaultItem>
    ) {
        var index = 0
        // One index runs across both lists, attachments first, so only the overall first chip gets
        // a left margin and only the overall last gets a right margin. With 2 attachments and 1
        // vault item the total is 3: attachment 0 gets the left margin and the vault item at index
        // 2 gets the right margin.
        val totalCopilotChips = attachments.count() + vaultItems.count()

        // The chip row is rebuilt from scratch on each update. If both lists are empty, the
        // container is hidden.
        binding.pendingAttachmentsLayout.removeAllViews()
        binding.pendingAttachmentsView.visibility =
            if (totalCopilotChips == 0) View.GONE else View.VISIBLE

        attachments.forEach {
            addPendingAttachmentView(it, index, totalCopilotChips)
            index++
        }

        vaultItems.forEach {
            addPendingVaultItemView(it, index, totalCopilotChips)
            index++
        }
    }

    private fun addPendingVaultItemView(vaultItem: TPVaultItem, index: Int, totalCount: Int) {
        val context = requireContext()
        val attachmentFile = vaultItem.name
        // A lone chip, with index 0 and totalCount 1, gets both margins.
        val leftMargin = if (index == 0) {
            ViewUtils.standardMargin(context)
        } else {
            0
        }
        val rightMargin = if (index == totalCount - 1) {
            ViewUtils.standardMargin(context)
        } else {
            0
        }

        val chip = ViewUtils.createAttachmentChip(context, attachmentFile, {
            // Removing a chip only asks the view model to drop the item by itemId. The chip goes
            // away when a later OnPendingAttachmentsUpdatedUiState rebuilds the row.
            viewModel.removePendingVaultItem(vaultItem.itemId)
        }, leftMargin, rightMargin)

        binding.pendingAttachmentsLayout.addView(chip)
    }

    private fun addPendingAttachmentView(attachment: Attachment, index: Int, totalCount: Int) {
        val context = requireContext()
        val attachmentFile = attachment.fileName
        val leftMargin = if (index == 0) {
            ViewUtils.standardMargin(context)
        } else {
            0
        }
        val rightMargin = if (index == totalCount - 1) {
            ViewUtils.standardMargin(context)
        } else {
            0
        }

        val chip = ViewUtils.createAttachmentChip(
            context,
            attachmentFile,
            {
                // Pending file attachments are removed by uuid, and the row is redrawn from the
                // next pending-attachments state in the same way.
                viewModel.removePendingAttachment(attachment.uuid)
            },
            leftMargin,
            rightMargin
        )

        binding.pendingAttachmentsLayout.addView(chip)
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
    }

    override fun onDestroy() {
        // The view model is told before the base class tears the fragment down.
        viewModel.onDestroy()
        super.onDestroy()
    }

    private fun handleArgsFromJournal() {
        // A null journal message leaves the draft as it is.
        args.journalMessage?.let { viewModel.message.value = it }
    }

    private fun showCreateErrorDialog(message: String) {
        // The dialog only reports the failure. Its single button just dismisses it and triggers no
        // retry.
        MaterialAlertDialogBuilder(
            requireContext(),
            com.drasatra.tpandroid.core.ui.R.style.ThemeOverlay_DrasaTra_AlertDialog
        )
            .setTitle(R.string.message_not_sent)
            .setMessage(message)
            .setPositiveButton(com.drasatra.tpandroid.settings.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result that bundleHelper cannot parse, where the getter returns null, is ignored.
        // After a conversation details result, the email record listener is registered again.
        if (requestKey == bundleHelper.conversationDetailsRequestKey) {
            bundleHelper.getConversationDetailsResult(result)?.let {
                viewModel.onConversationDetailsResult(it)
            }
            registerEmailRecordResultListener()
        } else if (requestKey == bundleHelper.emailRecordRequestKey) {
            bundleHelper.getEmailMessagingRecordResult(result)?.let {
                viewModel.onEmailRecordResult(it)
            }
        }
    }
}
