/*
 * Shows the reset-password form and turns password error states from its view model into inline
 * errors on the three password fields. onCreateView inflates the data-bound layout, gets the view
 * model and registers it with the base fragment. onViewCreated then passes the view model a
 * context and the view lifecycle. The view model reports back through uiStateUpdated, which sends
 * error states on to showError.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentResetPasswordBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class ResetPasswordFragment : Hilt_ResetPasswordFragment(), UiStateListener<BasePasswordUiState> {
    private lateinit var binding: FragmentResetPasswordBinding
    private lateinit var viewModel: ResetPasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same instance survives configuration changes and is
        // reused when the view is re-created.
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(requireContext(), viewLifecycleOwner)
    }

    /**
     * Only error states are acted on; any other BasePasswordUiState subtype is ignored here.
     */
    override fun uiStateUpdated(uiState: BasePasswordUiState) {
        when (uiState) {
            is OnPasswordErrorUiState -> showError(uiState.errorType)
        }
    }

    /**
     * Each branch sets all three fields, so an error from an earlier attempt is cleared;
     * VALID_INPUT clears them all.
     */
    private fun showError(errorType: PasswordErrorType) {
        when (errorType) {
            PasswordErrorType.INVALID_NEW_PASSWORD -> {
                binding.currentPasswordLayout.error = null
                binding.newPasswordLayout.error = getString(R.string.error_invalid_password)
                binding.confirmPasswordLayout.error = null
            }
            PasswordErrorType.PASSWORD_MATCH_FAILED -> {
                binding.currentPasswordLayout.error = null
                binding.newPasswordLayout.error = getString(R.string.error_passwords_dont_match)
                binding.confirmPasswordLayout.error = getString(R.string.error_passwords_dont_match)
            }
            PasswordErrorType.INCORRECT_CURRENT_PASSWORD -> {
                binding.currentPasswordLayout.error = getString(R.string.error_incorrect_current_password)
                binding.newPasswordLayout.error = null
                binding.confirmPasswordLayout.error = null
            }
            PasswordErrorType.VALID_INPUT -> {
                binding.currentPasswordLayout.error = null
                binding.confirmPasswordLayout.error = null
                binding.newPasswordLayout.error = null
            }
        }
    }
}
