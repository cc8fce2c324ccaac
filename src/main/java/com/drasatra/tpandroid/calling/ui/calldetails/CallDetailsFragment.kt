/*
 * Shows the details of one call, chosen by the navigation arguments, and turns view model UI
 * states into screen changes. onCreateView builds the binding and view model, passes the call id,
 * type and unseen flag to the view model, and then creates the transcript adapter. uiStateUpdated
 * handles four state types: the upgrade dialog, the options menu, the call-type icon and the
 * transcript list. Menu selections are forwarded to the view model, and a download asks for
 * confirmation first. A positive sourceThreadId changes how home navigation and back presses
 * behave.
 */
package com.drasatra.tpandroid.calling.ui.calldetails

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentCallDetailsBinding
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.settings.ui.plandetails.ManageSubscriptionDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.EmptyDataObserver
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CallDetailsFragment : Hilt_CallDetailsFragment(), UiStateListener<CallDetailsUiState>, BackPressHandler {
    private lateinit var viewModel: CallDetailsViewModel
    private lateinit var binding: FragmentCallDetailsBinding
    private val args by navArgs<CallDetailsFragmentArgs>()
    @Inject lateinit var bundleHelper: SettingsBundleHelper
    private lateinit var adapter: TranscriptAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallDetailsBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than to its view, so the same view model instance is
        // reused when the view is recreated.
        viewModel = ViewModelProvider(this)[CallDetailsViewModel::class.java]
        viewModel.onCreateView(requireContext(), args.callItemId, CallType.from(args.callType), isUnseen = args.isUnseen)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(viewModel)
        // Must run after viewModel is assigned, because the adapter takes it. It must also run
        // before any ShowTranscriptUiState arrives, or the lateinit adapter would throw.
        setupRecyclerView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the menu is requested again each time the screen returns to the
        // foreground.
        viewModel.getMenu()
    }

    /**
     * Returns true only when a positive source thread id was passed in. For 0 or a negative id it
     * returns false.
     */
    override fun onBackPressed(): Boolean = args.sourceThreadId > 0

    override fun onMenuItemSelected(menuItemId: Int) {
        when {
            menuItemId == R.id.view_messages -> viewModel.goToConversation()
            menuItemId == R.id.create_message -> viewModel.goToCreateThread()
            menuItemId == R.id.email_record -> viewModel.onEmailRecordClicked()
            menuItemId == R.id.download_recording -> showDownloadConfirmationDialog()
            // With sourceThreadId 42 this opens conversation 42; with 0 it navigates up instead.
            menuItemId == android.R.id.home -> if (args.sourceThreadId > 0) viewModel.goToConversation(args.sourceThreadId) else viewModel.navigateUp()
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    private fun setupRecyclerView() {
        adapter = TranscriptAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // The observer is given both the list and the empty-transcript view, and is notified
        // whenever the adapter's data changes.
        adapter.registerAdapterDataObserver(EmptyDataObserver(binding.recyclerView, binding.emptyTranscriptView.root))
    }

    override fun uiStateUpdated(uiState: CallDetailsUiState) {
        when (uiState) {
            is OnUpgradePlanClickedUiState -> showUpgradeDialog(uiState.type)
            is ShowOptionsMenuUiState -> addOptionsMenu(menuResId = uiState.menuResId)
            is CallUpdatedUiState -> callUpdated(uiState.imageRes, uiState.tintRes)
            is ShowTranscriptUiState -> adapter.setTranscript(uiState.transcript)
        }
    }

    private fun showDownloadConfirmationDialog() {
        val dialogHelper = DialogHelper()
        // Each dialog gets a fresh helper, and its observer is tied to the view lifecycle. Only
        // the positive button triggers the download; the negative button does nothing.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { buttonType ->
            if (buttonType == DialogButtonType.Positive) {
                viewModel.downloadCallLog()
            }
        }
        dialogHelper.showDialog(
            requireContext(),
            titleResId = R.string.dialog_download_recording_title,
            messageResId = R.string.dialog_download_recording_description,
            positiveButtonResId = R.string.yes,
            negativeButtonResId = R.string.no
        )
    }

    private fun showUpgradeDialog(type: SubscriptionType?) {
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        ManageSubscriptionDialogFragment.newInstance(bundleHelper, type).show(childFragmentManager, bundleHelper.manageSubscriptionRequestTag)
    }

    private fun callUpdated(imageRes: Int?, tintRes: Int) {
        // A null imageRes leaves both the current icon and its tint unchanged.
        if (imageRes != null) {
            binding.callTypeImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageRes))
            binding.callTypeImageView.imageTintList = ColorStateList.valueOf(getColorResCompat(requireContext(), tintRes))
        }
    }
}
