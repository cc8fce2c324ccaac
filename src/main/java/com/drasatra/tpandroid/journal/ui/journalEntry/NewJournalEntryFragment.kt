/*
 * Runs the screen for writing or editing a journal entry: it binds the layout to
 * NewJournalEntryViewModel and turns that view model's state and one-shot events into UI actions.
 * The view model is created in onCreate and bound in onCreateView. Observers are attached in
 * onViewCreated before the navigation argument is passed to the view model. uiStateUpdated sends
 * each state to an activity-result launcher, the camera permission flow, a popup menu or a dialog,
 * and the user's choices go back to the view model's click handlers. Back presses are always
 * consumed and decided by the view model.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.journal.databinding.FragmentNewJournalEntryBinding
import com.drasatra.tpandroid.journal.ui.journalList.JournalAttachmentItem
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NewJournalEntryFragment : Hilt_NewJournalEntryFragment(), UiStateListener<NewJournalEntryUiState>,
    BackPressHandler {

    private lateinit var binding: FragmentNewJournalEntryBinding

    private lateinit var viewModel: NewJournalEntryViewModel

    @Inject
    lateinit var bundleHelper: VaultBundleHelper

    @Inject
    lateinit var permissionsService: PermissionsService

    private val args: NewJournalEntryFragmentArgs by navArgs()

    /**
     * Registered as a property initializer so registration happens before the fragment is created.
     * The callback reads the lateinit viewModel, which works only because results arrive after
     * onCreate has set it.
     */
    private val attachFilesResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onFileActivityResult(it)
        }

    private val attachCaptureResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onCaptureActivityResult(it)
        }

    /**
     * Needs binding, so it is only valid after onCreateView has inflated the layout.
     */
    override fun getSnackbarAnchor() = binding.attachment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes and keeps
        // the draft entry.
        viewModel = ViewModelProvider(this)[NewJournalEntryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewJournalEntryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Gives BaseFragment the same instance that the binding uses.
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // Observers are registered first, so events the view model emits while loading the
        // argument are observed.
        viewModel.onViewCreated(args.journalItem)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the menu and subtitle are applied. onResume restores the
        // subtitle after onPause clears it.
        setupHeader()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.subtitle = viewModel.appBarSubtitle.value
    }

    override fun onPause() {
        // Clears the subtitle so it does not stay on the activity's shared action bar while
        // another screen is shown.
        super.onPause()

        (activity as AppCompatActivity).supportActionBar?.subtitle = null
    }


    override fun onMenuItemSelected(menuItemId: Int) {
        // The view model returns false for ids it does not own, and those fall through to the base
        // handling.
        if (!viewModel.onTopMenuItemClick(menuItemId)) {
            super.onMenuItemSelected(menuItemId)
        }
    }


    override fun uiStateUpdated(uiState: NewJournalEntryUiState) {
        // The when is a statement, so a state type not listed here is ignored.
        when (uiState) {
            is AddAttachmentUiState -> attachFilesResultLauncher.launch(uiState.intent)
            is CaptureMediaUiState -> checkForCameraPermissions()
            is ShowAttachmentPopupUiState -> showAttachmentsPopupMenu()
            is UnsavedChangesUiState -> showUnsavedChangesDialog()
        }
    }

    private fun setupObservers() {
        viewModel.appBarTitleEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                val title = event.peekValue()
                (activity as AppCompatActivity).supportActionBar?.title = title
            }
        }

        viewModel.deleteJournalEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                showDeleteDialog()
            }
        }

        viewModel.titleError.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                // A null resource id makes let return null, which clears the error on the field.
                binding.subjectLayout.error = event.peekValue()?.let { getString(it) }
            }
        }

        viewModel.journalError.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                binding.descriptionLayout.error = event.peekValue()?.let { getString(it) }
            }
        }

        viewModel.attachments.observe(viewLifecycleOwner) {
            // Each emission rebuilds every chip from scratch. A list of three items always yields
            // exactly three chips, and an empty list removes them all.
            binding.attachmentChips.removeAllViews()
            it.forEach { item ->
                addAttachmentChip(item)
            }
        }

        // The result bundle sent under this key, for example a chosen vault item, goes straight to
        // the view model.
        setFragmentResultListener(
            bundleHelper.selectVaultItemKey,
            viewModel::onFragmentResult
        )
    }

    private fun setupHeader() {
        // Uses whatever menu value is current at start, which may still be null if the view model
        // has not set it.
        addOptionsMenu(viewModel.appBarMenu.value)
        val subtitle = viewModel.appBarSubtitle.value
        (activity as AppCompatActivity).supportActionBar?.subtitle = subtitle
    }

    private fun showDeleteDialog() {
        val dialogHelper = DialogHelper()
        // A fresh helper per dialog, with its observer bound to the view lifecycle. Only the
        // positive button deletes; any other button does nothing.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            when (it) {
                DialogButtonType.Positive -> viewModel.onDeleteJournalClick()
                else -> { /* nothing to do here */
                }
            }
        }

        dialog = dialogHelper.showDialog(
            requireContext(),
            R.string.confirm_delete,
            R.string.delete_entry_message,
            R.string.delete,
            R.string.cancel
        )
    }

    private fun showAttachmentsPopupMenu() {
        // Wraps the context so the popup picks up the app's popup menu style.
        val context = ContextThemeWrapper(requireContext(), CoreUiR.style.Widget_DrasaTra_AppCompat_PopupMenu)
        val menu = PopupMenu(context, binding.attachment)
        menu.inflate(CoreUiR.menu.menu_attachment)
        // PopupMenu hides item icons by default, so they are forced on here.
        ViewUtils.forceShowIcons(menu)
        menu.setOnMenuItemClickListener {
            viewModel.onAddAttachmentMenuItemClick(it.itemId)
            // Returning true marks the click as consumed.
            true
        }
        menu.show()
    }


    private fun showUnsavedChangesDialog() {
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            when (it) {
                // Repeats the back action with the check skipped, so confirming does not reopen
                // this same dialog.
                DialogButtonType.Positive -> viewModel.onBackClick(bypassCheck = true)
                else -> {}
            }
        }

        dialog = dialogHelper.showDialog(
            requireContext(),
            R.string.quit_editing,
            R.string.quit_editing_description,
            R.string.yes_quit,
            R.string.keep_editing
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClick(bypassCheck = false)
        // Always claims the press; whether the screen actually closes is left to onBackClick.
        return true
    }

    private fun checkForCameraPermissions() {
        // Drops earlier observers first, so repeated capture requests do not stack up and launch
        // the camera more than once per permission update.
        permissionsService.onMediaCapturePermissionsUpdated.removeObservers(viewLifecycleOwner)
        permissionsService.onMediaCapturePermissionsUpdated.observe(viewLifecycleOwner) { permission ->
            val captureIntentEvent = viewModel.mediaCaptureIntent.value
            // Launches only when permission is granted and an unconsumed capture intent exists.
            // isHandled only reads the flag and does not mark it.
            if (permission == PermissionType.GRANTED && captureIntentEvent != null && !captureIntentEvent.isHandled()) {
                captureIntentEvent.value?.let { attachCaptureResultLauncher.launch(it) }
            }
        }
        permissionsService.requestMediaCapturePermissions(this)
    }

    private fun addAttachmentChip(item: JournalAttachmentItem) {
        // Tapping a chip passes that item back to the view model.
        val chip = ViewUtils.createAttachmentChip(requireContext(), item.attachmentName, {
            viewModel.onAttachmentChipClick(item)
        })
        binding.attachmentChips.addView(chip)
    }
}
