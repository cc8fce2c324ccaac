/*
 * Runs a bottom-sheet dialog for entering an MFA verification code. Arguments come from the
 * fragment bundle through the injected helper and are handed to the view model when the view is
 * created. A completed code goes to the view model, whose UI states show or clear an error or
 * close the dialog. On detach, the dialog reports success back to its caller as a fragment result.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentEnableMfaDialogBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EnableMfaDialogFragment : Hilt_EnableMfaDialogFragment(),
    UiStateListener<EnableMfaDialogUiState>{

    private lateinit var binding: FragmentEnableMfaDialogBinding

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper
    private lateinit var viewModel: EnableMfaDialogViewModel
    /**
     * The lazy delegate defers reading the bundle until first use in onCreateView, after injection
     * has set bundleHelper.
     */
    private val args: MfaArguments by lazy {
        bundleHelper.getEnableMfaArgs(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnableMfaDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[EnableMfaDialogViewModel::class.java]
        // This runs on every view creation, including after recreation, when ViewModelProvider may
        // return the same surviving view model.
        viewModel.initialize(args.requestToken, args.phoneNumber, args.verifyPhoneNumber)
        setBaseViewModel(viewModel)
        binding.viewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner
        // A false flag is ignored, so only a fully entered code is submitted.
        binding.verifyCodeEditText.setCompleteListener { complete ->
            if (complete) {
                viewModel.onCodeInputCompleted(binding.verifyCodeEditText.text)
            }
        }

        setUpObservers()

        return binding.root
    }

    private fun setUpObservers() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // does not write to a stale binding.
        viewModel.clearCode.observe(viewLifecycleOwner) {
            binding.verifyCodeEditText.text = ""
        }
    }

    override fun uiStateUpdated(uiState: EnableMfaDialogUiState) {
        when (uiState) {
            is MfaFailureUiState -> {
                showErrorUi(uiState.errorText)
            }
            is MfaSuccessUiState -> {
                dismissDialog()
            }
            is ResetErrorUiState -> {
                resetErrorUi()
            }
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // This runs however the dialog closed, so the caller always gets a result; a null
        // mfaUpdateSuccess counts as failure through == true.
        setFragmentResult(bundleHelper.enableMfaRequestKey, bundleHelper.buildEnableMfaResultBundle(viewModel.mfaUpdateSuccess.value == true))
    }

    private fun resetErrorUi() {
        binding.errorTextView.text = null
        binding.errorTextView.isVisible = false
    }

    private fun showErrorUi(errorText: String?) {
        binding.errorTextView.isVisible = true
        binding.errorTextView.text = errorText
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment with the given arguments.
         * @return A new instance of fragment [EnableMfaDialogFragment].
         */
        fun newInstance(
                bundleHelper: SettingsBundleHelper,
                requestToken: Boolean,
                phoneNumber: String? = null,
                verifyPhoneNumber: Boolean = false
        ) =
            EnableMfaDialogFragment().apply {
                arguments = bundleHelper.buildEnableMfaArgsBundle(requestToken, phoneNumber, verifyPhoneNumber)
            }
    }
}
