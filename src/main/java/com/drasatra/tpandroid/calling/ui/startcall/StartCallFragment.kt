/*
 * Runs a start-call dialog bound to StartCallViewModel and turns the view model's UI states into
 * actions: a permission request, dismissal, or one of three dialogs. The view model gets the call
 * type in onCreateView, then the call type and thread id in onViewCreated. Buy-minutes results
 * come back through a fragment result listener and go to the view model. When the fragment
 * detaches, any chosen room settings are sent back as a fragment result under the start-call
 * request key.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentStartCallBinding
import com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceFragment
import com.drasatra.tpandroid.calling.utils.CallingBundleHelper
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class StartCallFragment : Hilt_StartCallFragment(), UiStateListener<StartCallUiState> {

    private lateinit var binding: FragmentStartCallBinding

    @Inject
    lateinit var callingBundleHelper: CallingBundleHelper

    @Inject
    lateinit var permissionsService: PermissionsService

    @Inject
    lateinit var settingsBundleHelper: SettingsBundleHelper

    private lateinit var viewModel: StartCallViewModel

    private val args: StartCallFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartCallBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it must exist before
        // the binding gets it below.
        viewModel = ViewModelProvider(this)[StartCallViewModel::class.java]
        viewModel.onCreateView(args.callType)
        binding.viewModel = viewModel
        // Uses the view's lifecycle so bound data stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(args.callType, args.threadId)
        setupObservers()
    }

    private fun checkVideoCallPermissions() {
        // Clears observers from earlier checks, so repeated checks never stack handlers that would
        // each start the call.
        permissionsService.onVideoPermissionsUpdated.removeObservers(viewLifecycleOwner)
        // The value held from an earlier request is skipped; only the outcome of this request counts.
        var requested = false
        // A value delivered during the observe call itself arrives while requested is still false,
        // so it is ignored.
        permissionsService.onVideoPermissionsUpdated.observe(viewLifecycleOwner) {
            if (!requested) return@observe
            // Only GRANTED starts the call; any other PermissionType posts the
            // disabled-permissions error.
            if (it == PermissionType.GRANTED) {
                viewModel.startVideoCall()
            } else {
                viewModel.postUiErrorState(R.string.error_video_calling_permissions_disabled)
            }
        }
        // Set before the request, so the answer to this request is not dropped.
        requested = true
        permissionsService.requestVideoCallingPermissions(this)
    }

    private fun setupObservers() {
        // The listener is registered on the parent fragment manager, the same manager that shows
        // the buy-minutes dialog.
        setFragmentResultListener(settingsBundleHelper.buyMinutesRequestKey, ::onFragmentResult)
    }

    override fun uiStateUpdated(uiState: StartCallUiState) {
        when (uiState) {
            is CheckVideoCallingPermissionsUiState -> checkVideoCallPermissions()
            is DismissDialogUiState -> dismiss()
            is OnSessionStartedUiState -> showPhoneCallDialog(uiState.phoneNumber)
            is ShowVideoCallingTermsOfService -> showVideoCallingTermsOfServiceDialog()
            is OnAddMinutesClicked -> showBuyMinutesDialog()
        }
    }

    private fun showPhoneCallDialog(phoneNumber: String) {
        DialogHelper().showDialog(
            requireContext(),
            R.string.incoming_call,
            R.string.incoming_call_from,
            R.string.ok,
            messageVarArgs = phoneNumber,
        )
    }

    private fun showVideoCallingTermsOfServiceDialog() {
        // Shown on the child manager, so it is nested inside this fragment.
        VideoCallingTermsOfServiceFragment().show(childFragmentManager, "VideoCallingTermsOfServiceFragment")
    }

    private fun showBuyMinutesDialog() {
        BuyMinutesFragment
            .newInstance(settingsBundleHelper, viewModel.availableMinutes.value as String?)
            .show(parentFragmentManager, settingsBundleHelper.buyMinutesRequestTag)
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the buy-minutes key is handled; results under other keys are ignored.
        when (requestKey) {
            settingsBundleHelper.buyMinutesRequestKey -> {
                // A null parse result means nothing is passed to the view model.
                settingsBundleHelper.getBuyMinutesResult(result)
                    ?.also { viewModel.onBuyMinutesResult(requireActivity(), it) }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Hand the chosen room settings back to the caller
        viewModel.setRoomSettingsResult.value?.value?.also {
            it.roomSettings?.also {
                // The parent fragment manager delivers this result to whoever listens for the
                // start-call request key.
                setFragmentResult(
                    callingBundleHelper.getStartCallRequestKey(),
                    callingBundleHelper.buildStartCallResultBundle(it)
                )
            }
        }
    }
}
