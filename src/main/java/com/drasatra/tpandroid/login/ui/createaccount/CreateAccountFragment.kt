/*
 * Shows the create-account form at step two of sign-up, bound to CreateAccountViewModel.
 * onCreateView inflates the binding, gets the view model, fills the header, starts observing
 * errorType and registers a back handler. Each errorType value maps to one UI reaction. A name
 * error sets an inline message on that field. CANCEL_FLOW_INITIATED opens the cancel confirmation,
 * and null clears both field errors. A back press opens the same confirmation, and a positive
 * answer there calls cancelAccount.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentCreateAccountBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreateAccountFragment : Hilt_CreateAccountFragment() {
    private var _binding: FragmentCreateAccountBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: CreateAccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CreateAccountViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        binding.header.titleTextView.text = getString(R.string.create_an_account)
        // Step 2 precedes the account-created screen's step 3.
        binding.header.signupStepView.setCurrentStep(2)
        setupErrorUi()
        // The callback is tied to this fragment's view and removed when the view is destroyed.
        // Back then asks to confirm cancelling instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCancelSetupDialog()
                }
            },
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupErrorUi() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // binding becomes null.
        viewModel.errorType.observe(viewLifecycleOwner) { errorType ->
            when (errorType) {
                CreateAccountErrorType.CANCEL_FLOW_INITIATED -> showCancelSetupDialog()
                // Setting one field's error leaves the other untouched. For example,
                // FIRST_NAME_INVALID followed by LAST_NAME_INVALID shows both messages, and only a
                // null value clears them.
                CreateAccountErrorType.FIRST_NAME_INVALID -> binding.firstNameLayout.error =
                    getString(R.string.error_invalid_first_name)
                CreateAccountErrorType.LAST_NAME_INVALID -> binding.lastNameLayout.error =
                    getString(R.string.error_invalid_last_name)
                // errorType is nullable, so this branch keeps the when exhaustive and clears stale
                // messages.
                null -> resetErrorUi()
            }
        }
    }

    private fun resetErrorUi() {
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
    }

    private fun showCancelSetupDialog() {
        // A new helper is created per dialog, so each one adds a single observer for its own
        // button click.
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            if (type == DialogButtonType.Positive) {
                viewModel.cancelAccount()
            }
        }
        dialogHelper.showDialog(
                requireContext(),
                R.string.dialog_cancel_title,
                R.string.dialog_cancel_description,
                R.string.yes,
                R.string.no,
        )
    }
}
