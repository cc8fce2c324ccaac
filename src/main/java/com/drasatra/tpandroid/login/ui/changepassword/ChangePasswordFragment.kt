/*
 * The screen for changing the password. It inflates the form, gets a fragment-scoped
 * ChangePasswordViewModel, binds it into the layout and registers it with BaseFragment. Once the
 * view exists, the view model receives the context and the view lifecycle owner. The header's back
 * button is then shown and routed to navigateUp. Password UI states arrive through uiStateUpdated
 * and are shown as errors on the current, new and confirm password fields.
 */
package com.drasatra.tpandroid.login.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentChangePasswordBinding
import com.drasatra.tpandroid.settings.ui.account.BasePasswordUiState
import com.drasatra.tpandroid.settings.ui.account.OnPasswordErrorUiState
import com.drasatra.tpandroid.settings.ui.account.PasswordErrorType
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment(), UiStateListener<BasePasswordUiState> {
    private lateinit var binding: FragmentChangePasswordBinding
    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes. It must exist before the binding and setBaseViewModel use it.
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ChangePasswordFragment.viewModel
        }
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(requireContext(), viewLifecycleOwner)
        setupHeader()
    }

    /**
     * Because this when is an expression, it must be exhaustive, so any new BasePasswordUiState
     * subtype needs a branch here.
     */
    override fun uiStateUpdated(uiState: BasePasswordUiState) = when (uiState) {
        is OnPasswordErrorUiState -> showPasswordErrorUi(uiState.errorType)
    }

    private fun setupHeader() {
        binding.header.backButton.apply {
            isVisible = true
            setOnClickListener { viewModel.navigateUp() }
        }
    }

    /**
     * Every branch sets all three fields, so an error left from an earlier state is cleared. A
     * mismatch marks both the new and confirm fields, and VALID_INPUT clears all three.
     */
    private fun showPasswordErrorUi(type: PasswordErrorType) {
        when (type) {
            PasswordErrorType.INCORRECT_CURRENT_PASSWORD -> {
                binding.currentPasswordLayout.setError(getString(R.string.error_incorrect_current_password))
                binding.passwordLayout.error = null
                binding.confirmPasswordLayout.error = null
            }

            PasswordErrorType.INVALID_NEW_PASSWORD -> {
                binding.currentPasswordLayout.setError(null)
                binding.passwordLayout.setError(getString(R.string.error_invalid_password))
                binding.confirmPasswordLayout.error = null
            }

            PasswordErrorType.PASSWORD_MATCH_FAILED -> {
                binding.currentPasswordLayout.setError(null)
                binding.passwordLayout.setError(getString(R.string.error_password_match))
                binding.confirmPasswordLayout.setError(getString(R.string.error_password_match))
            }

            PasswordErrorType.VALID_INPUT -> {
                binding.currentPasswordLayout.setError(null)
                binding.passwordLayout.error = null
                binding.confirmPasswordLayout.error = null
            }
        }
    }
}
