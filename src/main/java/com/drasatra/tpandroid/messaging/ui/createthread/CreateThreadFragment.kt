/*
 * Drives a screen for writing a new message thread by binding a view model to the layout and
 * reacting to the UI states it emits. Control flows from those state objects into uiStateUpdated,
 * which starts file-pick or capture activities, sets field errors, rebuilds attachment chips or
 * shows an error dialog. Activity results, and vault items returned through the navigation back
 * stack, flow back into the view model. Order matters: the view model is created in onCreate, the
 * binding in onCreateView, and the observers and journal prefill in onViewCreated, all scoped to
 * the view lifecycle.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.FragmentCreateThreadBinding
import com.drasatra.tpandroid.messaging.ui.base.AddAttachmentUiState
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationUiState
import com.drasatra.tpandroid.messaging.ui.base.CaptureMediaUiState
import com.drasatra.tpandroid.messaging.ui.base.MaxCharactersReachedUiState
import com.drasatra.tpandroid.messaging.ui.base.OnPendingAttachmentsUpdatedUiState
import com.drasatra.tpandroid.messaging.ui.base.ResetErrorUiState
import com.drasatra.tpandroid.messaging.ui.base.ShowAttachmentPopupUiState
import com.drasatra.tpandroid.messaging.ui.base.StartCameraUiState
import com.drasatra.tpandroid.messaging.ui.utils.MessagingUiUtils
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_CreateThreadFragment, which in turn extends BaseFragment, so injection runs
 * before permissionsService is used.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateThreadFragment : Hilt_CreateThreadFragment(), UiStateListener<BaseConversationUiState>,
    BackPressHandler {
    private lateinit var viewModel: CreateThreadViewModel
    private lateinit var binding: FragmentCreateThreadBinding

    @Inject
    lateinit var permissionsService: PermissionsService

    private val args by navArgs<CreateThreadFragmentArgs>()

    /**
     * Set to true once the journal prefill has run, so it runs at most once per fragment instance;
     * it starts as true when the fragment is rebuilt from saved state.
     */
    private var journalArgsApplied = false

    /**
     * Both launchers are registered as field initializers, before the fragment starts, as the
     * Activity Result API requires.
     */
    private val attachFilesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the single picked Uri is forwarded, so a cancelled result or one with no data
            // is dropped.
            result.data?.data?.let {
                viewModel.onFileSelectionResult(it, requireContext().contentResolver)
            }
        }
    }

    private val attachCaptureResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result Intent may be null and is handed to the view model unchanged.
            viewModel.onPhotoVideoCaptureResult(requireContext().contentResolver, result.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CreateThreadViewModel::class.java]
        setBaseViewModel(viewModel)
        // A non-null bundle means the fragment is being restored, so the journal values are not
        // applied again over the restored text.
        journalArgsApplied = savedInstanceState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreateThreadBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Passes the raw arguments bundle, while the typed args are read separately for the
        // journal prefill.
        viewModel.onCreateView(arguments)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(viewLifecycleOwner)
        val navController = findNavController()
        // A vault item chosen on another destination comes back through this entry's saved state
        // handle under "vaultItem", and each value delivered is added to the message.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<TPVaultItem>("vaultItem")
            ?.observe(viewLifecycleOwner) {
                viewModel.addVaultItemToMessage(it)
            }
        // Non-null journal values replace the current subject and message only on the first view
        // creation, so later edits are kept.
        lookForArgsFromJournal()
        subscribeToObservables()
    }

    override fun onStart() {
        super.onStart()
        addOptionsMenu()
    }

    override fun uiStateUpdated(uiState: BaseConversationUiState) {
        // Any state not matched below falls to the empty else branch and is ignored.
        when (uiState) {
            is AddAttachmentUiState -> attachFilesResultLauncher.launch(uiState.intent)
            is CaptureMediaUiState -> checkForCameraPermissions()
            is MaxCharactersReachedUiState -> binding.characterCounter.text = getString(R.string.error_max_message_length)
            is MaxSubjectCharactersReachedUiState -> binding.subjectCharacterCounter.text = getString(R.string.error_max_subject_length)
            is MessageErrorUiState -> {
                // Only message errors show errorMargin; ResetErrorUiState clears both field errors
                // and hides it again.
                binding.messageLayout.error = getString(uiState.errorResId)
                binding.errorMargin.visibility = View.VISIBLE
            }
            is ResetErrorUiState -> {
                binding.messageLayout.error = null
                binding.subjectLayout.error = null
                binding.errorMargin.visibility = View.GONE
            }
            is OnPendingAttachmentsUpdatedUiState -> updatePendingAttachments(uiState.attachments, uiState.vaultItems)
            is ShowAttachmentPopupUiState -> showAttachmentsPopupMenu()
            is StartCameraUiState -> attachCaptureResultLauncher.launch(uiState.intent)
            is SubjectErrorUiState -> binding.subjectLayout.error = getString(uiState.errorResId)
            is CreateErrorUiState -> showCreateErrorDialog(uiState.getText(requireContext()))
            else -> {}
        }
    }

    private fun subscribeToObservables() {
        // The observed values are theme attribute ids, which getColorResCompat resolves to actual
        // colors for the current context.
        viewModel.characterCountColorAttr.observe(viewLifecycleOwner) {
            binding.characterCounter.setTextColor(requireContext().getColorResCompat(it))
        }

        viewModel.subjectCharacterCountColorAttr.observe(viewLifecycleOwner) {
            binding.subjectCharacterCounter.setTextColor(requireContext().getColorResCompat(it))
        }
    }

    private fun showAttachmentsPopupMenu() {
        MessagingUiUtils.showAttachmentsPopupMenu(requireContext(), binding.attachmentImageView, viewModel)
    }

    private fun checkForCameraPermissions() {
        // Capture is launched only when the permission result is GRANTED and the pending capture
        // event is present and not yet handled.
        permissionsService.onMediaCapturePermissionsUpdated.observe(viewLifecycleOwner) {
            val intent = viewModel.mediaCaptureIntent.value
            if (it == PermissionType.GRANTED && intent != null && !intent.isHandled()) {
                intent.value?.let {
                    attachCaptureResultLauncher.launch(it)
                }
            }
        }
        // The request is made after the observer is attached, so the permission result is received
        // by it.
        permissionsService.requestMediaCapturePermissions(this)
    }

    /**
     * Rebuilds all chips from the full lists each time, so removing views first keeps stale chips
     * from piling up. If both lists are empty, the container is hidden.
     */
    private fun updatePendingAttachments(attachments: List<Attachment>, vaultItems: List<TPVaultItem>) {
        binding.pendingAttachmentsLayout.removeAllViews()
        binding.pendingAttachmentsView.visibility =
            if (attachments.isEmpty() && vaultItems.isEmpty()) View.GONE else View.VISIBLE

        // The index runs across both lists so that margins follow overall position. For example,
        // with 2 attachments and 1 vault item, totalSize is 3. The attachments take indexes 0 and
        // 1, and the vault item takes 2. Chip 0 gets the start margin and chip 2 the end margin. A
        // single chip gets both.
        var index = 0
        val totalSize = attachments.size + vaultItems.size

        attachments.forEach {
            addPendingAttachmentView(it, index, totalSize)
            index++
        }

        vaultItems.forEach {
            addPendingVaultItemView(it, index, totalSize)
            index++
        }
    }

    private fun addPendingVaultItemView(vaultItem: TPVaultItem, index: Int, size: Int) {
        val context = requireContext()
        val name = vaultItem.name
        val startMargin = if (index == 0) ViewUtils.standardMargin(context) else 0
        val endMargin = if (index == size - 1) ViewUtils.standardMargin(context) else 0
        // The chip's close action asks the view model to remove the vault item by its itemId.
        val chip = ViewUtils.createAttachmentChip(context, name, { viewModel.removePendingVaultItem(vaultItem.itemId) }, startMargin, endMargin)
        binding.pendingAttachmentsLayout.addView(chip)
    }

    private fun addPendingAttachmentView(attachment: Attachment, index: Int, size: Int) {
        val context = requireContext()
        val name = attachment.fileName
        val startMargin = if (index == 0) ViewUtils.standardMargin(context) else 0
        val endMargin = if (index == size - 1) ViewUtils.standardMargin(context) else 0
        // Attachments are removed by uuid instead of by name, so two files with the same name can
        // still be told apart.
        val chip = ViewUtils.createAttachmentChip(context, name, { viewModel.removePendingAttachment(attachment.uuid) }, startMargin, endMargin)
        binding.pendingAttachmentsLayout.addView(chip)
    }

    private fun lookForArgsFromJournal() {
        // The flag is set before the values are read, so a later call does nothing even when both
        // journal arguments are null.
        if (journalArgsApplied) return
        journalArgsApplied = true
        // A null title or message leaves the matching field unchanged.
        args.journalEntryTitle?.let { viewModel.subject.value = it }
        args.journalEntryMessage?.let { viewModel.message.value = it }
    }

    private fun showCreateErrorDialog(message: String) {
        // The dialog uses the core alert dialog theme overlay. Its only button dismisses it.
        MaterialAlertDialogBuilder(
            requireContext(),
            com.drasatra.tpandroid.core.ui.R.style.ThemeOverlay_DrasaTra_AlertDialog,
        )
            .setTitle(R.string.message_not_sent)
            .setMessage(message)
            .setPositiveButton(com.drasatra.tpandroid.settings.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            // The Up button is routed to the view model, and all other ids go to the base class.
            android.R.id.home -> viewModel.onHomeMenuItemSelected()
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    override fun onBackPressed(): Boolean {
        // The view model is told of every back press, and false is always returned.
        viewModel.onBackPressed()
        return false
    }

    override fun onPause() {
        super.onPause()
        // The view model is notified on each pause, after the base class has handled it.
        viewModel.onPause()
    }
}
