/*
 * Collects an email address or phone number for an invitation, using the method type passed in the
 * arguments. onCreateView builds the binding and view model, hands the method to the view model,
 * and forwards country code changes to it for reformatting. UI states from the view model attach
 * phone formatting, show or clear the inline field error, or record the outcome and close the
 * dialog. onDismiss then publishes success and error as a fragment result under KEY_RESULT for the
 * caller.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentSendInvitationDialogBinding
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getSerializableCompat
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog fragment that takes in user input for sending an invite text or email
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SendInvitationDialogFragment : Hilt_SendInvitationDialogFragment(),
    UiStateListener<SendInvitationDialogUIState> {
    companion object {
        const val TAG = "SendInvitationDialogFragment"
        private const val PREFIX = "com.talkinparents.tpandroid.$TAG"
        const val ARG_METHOD = "$PREFIX.ARG_METHOD"

        const val KEY_RESULT = "$PREFIX.KEY_RESULT"
        const val KEY_SUCCESS = "$PREFIX.KEY_SUCCESS"
        const val KEY_ERROR = "$PREFIX.KEY_ERROR"

        /**
         * The method is stored under ARG_METHOD. A fragment created without it records an error
         * and dismisses itself as soon as its view is created.
         */
        fun newInstance(method: SignUpInvitationMethodType): SendInvitationDialogFragment {
            return SendInvitationDialogFragment().apply {
                arguments = bundleOf(ARG_METHOD to method)
            }
        }
    }

    private lateinit var binding: FragmentSendInvitationDialogBinding

    private lateinit var viewModel: SendInvitationDialogViewModel

    /**
     * Both values are reported in onDismiss. They stay false and empty unless a state or a missing
     * argument sets them, so closing the dialog any other way reports failure with an empty error.
     */
    var success = false
    var error = ""

    /**
     * This is built from the view model's selected country code. It is only attached to the input
     * field when SetupForPhoneUIState arrives.
     */
    private lateinit var phoneNumberTextWatcher: RegexUtils.FallbackPhoneFormatTextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendInvitationDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[SendInvitationDialogViewModel::class.java]

        // This has to come after the view model is obtained, because the watcher takes its
        // selectedCountryCode.
        phoneNumberTextWatcher =
            RegexUtils.FallbackPhoneFormatTextWatcher(viewModel.selectedCountryCode)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // the base viewModel needs to get updates around the UI state
        setBaseViewModel(viewModel)

        // The method is read back as a Serializable of the enum type. When it is absent, the else
        // branch sets error from a string resource and dismisses, so the caller gets a failed
        // result.
        arguments?.getSerializableCompat(ARG_METHOD, SignUpInvitationMethodType::class.java)?.run {
            viewModel.initialize(requireContext(), this)
        } ?: run {
            error = ContextCompat.getString(requireContext(), R.string.error_no_method)
            dismiss()
        }

        setupObservers()

        return binding.root
    }

    override fun uiStateUpdated(uiState: SendInvitationDialogUIState) {
        when (uiState) {
            is SetupForPhoneUIState -> {
                // Only phone input is reformatted while typing; email input never gets a watcher.
                binding.inputEditText.addTextChangedListener(phoneNumberTextWatcher)
            }

            is PhoneNumberFormatUpdatedUIState -> {
                updatePhoneNumberText(uiState.newFormat)
            }

            is ClearErrorUIState -> {
                binding.inputLayout.error = null
            }

            is InvitationErrorUIState -> {
                // Validation errors are shown inline and leave the dialog open, so the user can
                // correct the input and send again.
                binding.inputLayout.error = uiState.getError(requireContext())
            }

            is SuccessUIState -> {
                // The flag is set before dismiss so that onDismiss reports true.
                success = true
                dismiss()
            }

            is FailureUIState -> {
                success = false
                error = uiState.getError(requireContext())
                dismiss()
            }
        }
    }

    /**
     * This runs on every dismissal, whatever caused it, so a listener on KEY_RESULT always
     * receives a bundle with both KEY_SUCCESS and KEY_ERROR.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            KEY_RESULT,
            bundleOf(KEY_SUCCESS to success, KEY_ERROR to error)
        )

        super.onDismiss(dialog)
    }

    private fun setupObservers() {
        // LiveData also delivers the current value when the observer becomes active. Because of
        // that, the input is reformatted once at start and again on every later country change.
        viewModel.selectedCountryCode.observe(viewLifecycleOwner) {
            viewModel.onSelectedCountryCodeChanged(it)
        }
    }

    /**
     * Update the input view for the new phone number
     * @param newFormat the new phone number format
     */
    private fun updatePhoneNumberText(newFormat: String) {
        binding.inputEditText.setText(newFormat)
    }
}
