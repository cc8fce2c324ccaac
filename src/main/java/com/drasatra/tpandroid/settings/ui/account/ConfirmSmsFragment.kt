/*
 * Bottom sheet where the user types the SMS code sent to a phone number. newInstance puts that
 * number in its arguments, and onCreate passes it to ConfirmSmsViewModel. The code field reports
 * completion to the view model, and a success event dismisses the sheet. On detach the sheet sends
 * a fragment result under the helper's request key, but only if a success event was posted.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentConfirmSmsBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ConfirmSmsFragment : Hilt_ConfirmSmsFragment() {

    companion object {
        /**
         * Build the fragment through this factory, because args reads requireArguments(), which
         * throws when the fragment has no arguments.
         */
        fun newInstance(bundleHelper: SettingsBundleHelper, phoneNumber: String) =
            ConfirmSmsFragment().apply {
                arguments = bundleHelper.buildConfirmSmsArgsBundle(phoneNumber)
            }
    }

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    private var _binding: FragmentConfirmSmsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding: FragmentConfirmSmsBinding
        get() = requireNotNull(_binding)

    private val args: ConfirmSmsArgs by lazy {
        bundleHelper.getConfirmSmsArgs(requireArguments())
    }

    private lateinit var viewModel: ConfirmSmsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ConfirmSmsViewModel::class.java]
        baseViewModel = viewModel
        viewModel.onCreate(args.phoneNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentConfirmSmsBinding.inflate(inflater, container, false).apply {
            viewModel = this@ConfirmSmsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUiListeners()
        setUpObservers()
    }

    private fun setUpUiListeners() {
        // The listener also fires with false, and the view model returns early unless the code is
        // complete.
        binding.verifyCodeEditText.setCompleteListener { codeEntryIsComplete ->
            viewModel.onCodeInputCompleted(
                isInputComplete = codeEntryIsComplete,
                phoneNumber = args.phoneNumber,
                signupCode = binding.verifyCodeEditText.text,
            )
        }
    }

    private fun setUpObservers() {
        viewModel.addedPhoneNumber.observe(viewLifecycleOwner) { confirmPhoneUiState ->
            if (!confirmPhoneUiState.isHandled()) {
                confirmPhoneUiState.handle()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // The value stays null until a success event is posted, so no result is sent then;
        // otherwise the event's handled flag is passed back.
        viewModel.addedPhoneNumber.value?.isHandled()?.let {
            setFragmentResult(
                bundleHelper.confirmSmsRequestKey,
                bundleHelper.buildConfirmSmsResultBundle(it),
            )
        }
    }
}
