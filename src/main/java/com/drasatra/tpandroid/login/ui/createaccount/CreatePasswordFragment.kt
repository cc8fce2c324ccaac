/*
 * Second step of sign-up, showing password and confirm-password fields for the names passed from
 * the previous screen and turning password validation states into field errors. onCreateView
 * inflates the data binding, obtains CreatePasswordViewModel and hands it to BaseFragment through
 * setBaseViewModel before setupUi runs. onViewCreated then passes the context, the navigation
 * arguments and the view lifecycle owner to the view model. The view model reports back through
 * uiStateUpdated, where only OnPasswordErrorUiState is acted on.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentCreatePasswordBinding
import com.drasatra.tpandroid.settings.ui.account.BasePasswordUiState
import com.drasatra.tpandroid.settings.ui.account.OnPasswordErrorUiState
import com.drasatra.tpandroid.settings.ui.account.PasswordErrorType
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreatePasswordFragment : Hilt_CreatePasswordFragment(), UiStateListener<BasePasswordUiState> {

    private lateinit var binding: FragmentCreatePasswordBinding
    private lateinit var viewModel: CreatePasswordViewModel
    private val args: CreatePasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CreatePasswordViewModel::class.java]
        // The view lifecycle owner lets LiveData bound in the layout update only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        super.setBaseViewModel(viewModel)
        setupUi()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args resolves here from the fragment arguments through
        // CreatePasswordFragmentArgs.fromBundle, which throws if either name is missing or null.
        viewModel.onViewCreated(requireContext(), args.firstName, args.lastName, viewLifecycleOwner)
    }

    private fun setupUi() {
        setupHeader()
        binding.passwordLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
        binding.confirmPasswordLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
    }

    private fun setupHeader() {
        binding.header.apply {
            titleTextView.text = getString(R.string.create_an_account)
            signupStepView.setCurrentStep(2)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    viewModel.navigateUp()
                }
            }
        }
    }

    /**
     * Any other BasePasswordUiState falls through the when and has no effect.
     */
    override fun uiStateUpdated(uiState: BasePasswordUiState) {
        when (uiState) {
            is OnPasswordErrorUiState -> handlePasswordErrors(uiState.errorType)
        }
    }

    /**
     * Each case sets both layouts, so at most one field shows an error and a previous error on the
     * other field is cleared.
     */
    private fun handlePasswordErrors(errorType: PasswordErrorType) {
        when (errorType) {
            PasswordErrorType.VALID_INPUT -> {
                binding.passwordLayout.error = null
                binding.confirmPasswordLayout.error = null
            }

            PasswordErrorType.INVALID_NEW_PASSWORD -> {
                binding.passwordLayout.error = getString(R.string.error_invalid_password)
                binding.confirmPasswordLayout.error = null
            }

            PasswordErrorType.PASSWORD_MATCH_FAILED -> {
                binding.passwordLayout.error = null
                binding.confirmPasswordLayout.error = getString(R.string.error_password_match)
            }

            // A current-password error cannot come up when creating a new password. It is
            // therefore logged and shown as the generic error rather than as a field message.
            PasswordErrorType.INCORRECT_CURRENT_PASSWORD -> {
                Logger.e { "Password Error Type INCORRECT_CURRENT_PASSWORD not expected when creating password" }
                viewModel.postUiErrorState(getString(com.drasatra.tpandroid.core.ui.R.string.generic_error))
            }
        }
    }
}
