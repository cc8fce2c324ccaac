/*
 * Shows the account-created screen at step three of sign-up and reacts to
 * AccountCreatedViewModel's UI states. onCreateView inflates the data-binding layout, gets the
 * view model, hands it to the layout and to baseViewModel, then fills the header. When the view
 * model emits ShowLogoutDialogUiState, a yes/no dialog opens, and a positive answer calls
 * handleLogout. The binding is cleared in onDestroyView, so it may only be read between these two
 * callbacks.
 */
package com.drasatra.tpandroid.login.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAccountCreatedBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AccountCreatedFragment : Hilt_AccountCreatedFragment(), UiStateListener<AccountCreatedUiState> {
    private var _binding: FragmentAccountCreatedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AccountCreatedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAccountCreatedBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the view model outlives a recreated view.
        viewModel = ViewModelProvider(this)[AccountCreatedViewModel::class.java]
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        setupHeader()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setupHeader() {
        binding.header.titleTextView.text = getString(R.string.account_creation_complete)
        // Step 3 follows the create-account screen, which sets step 2.
        binding.header.signupStepView.setCurrentStep(3)
    }

    override fun uiStateUpdated(uiState: AccountCreatedUiState) {
        when (uiState) {
            is ShowLogoutDialogUiState -> showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        // Each dialog gets its own helper, and its observer is removed with the view.
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { type ->
            if (type == DialogButtonType.Positive) {
                viewModel.handleLogout()
            }
        }
        // The logout dialog texts live in the settings module
        dialogHelper.showDialog(
            requireContext(),
            com.drasatra.tpandroid.settings.R.string.dialog_logout_title,
            com.drasatra.tpandroid.settings.R.string.dialog_logout_description,
            com.drasatra.tpandroid.settings.R.string.yes,
            com.drasatra.tpandroid.settings.R.string.no,
        )
    }
}
