/*
 * Runs the co-parent signup step. It inflates a data-bound layout, attaches a fragment-scoped
 * AddCoparentViewModel and hands that view model the navigation argument. The view model then
 * drives the screen through uiStateUpdated, which turns each state into one of three things: a
 * name-field error, a reset of both errors, or a logout confirmation dialog. All UI helpers depend
 * on the binding, which exists only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAddCoparentBinding
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddCoparentFragment : Hilt_AddCoparentFragment(), UiStateListener<AddCoparentUiState> {
    private var _binding: FragmentAddCoparentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the helpers below must only
     * run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AddCoparentViewModel
    private val args: AddCoparentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddCoparentBinding.inflate(inflater, container, false)
        // Passing the fragment keeps this view model private to this screen rather than shared
        // through the activity.
        viewModel = ViewModelProvider(this)[AddCoparentViewModel::class.java]
        // Bound observables in the layout follow the view's lifecycle, not the fragment's longer
        // one.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        setupHeader()
        // Comes from navigation arguments, which fall back to true when the caller supplies none.
        viewModel.updateChildInformation = args.updateChildInformation
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may still live, for example on
        // the back stack.
        _binding = null
    }

    private fun setupHeader()
    {
        val header=binding.header
        header.titleTextView.text=getString(R.string.match_with_your_coparent)
        header?.apply {
            // Step 4 is this screen's position in the signup progress indicator.
            signupStepView.setCurrentStep(4)
            backButton.visibility=View.VISIBLE
            backButton.setOnClickListener {
                  viewModel.navigateUp()
            }
        }
    }

    override fun uiStateUpdated(uiState: AddCoparentUiState) {
        when(uiState){
            is OnUpdateInfoErrorReceivedUiState->showErrorUi(uiState.type)
            is ResetCoparentErrorUiState -> resetErrorUi()
            is ShowLogoutDialogUiState -> showLogoutDialog()
        }
    }

    private fun showErrorUi(type: UpdateInfoErrorType) {
        when (type) {
            UpdateInfoErrorType.PARENT_FIRST_NAME_INVALID -> binding.coparentFirstNameLayout.error = this.getString(R.string.error_invalid_first_name)
            UpdateInfoErrorType.PARENT_LAST_NAME_INVALID -> binding.coparentLastNameLayout.error = this.getString(R.string.error_invalid_last_name)
        }
    }

    private fun resetErrorUi() {
        // Both fields are cleared together, so a reset also removes an error shown earlier on the
        // other name.
        binding.coparentFirstNameLayout.error = null
        binding.coparentLastNameLayout.error = null
    }

    private fun showLogoutDialog() {
        // Each request builds its own helper, so every dialog gets a separate click stream and
        // observer.
        val dialogHelper = DialogHelper()
        // The observer is tied to the view lifecycle and is registered before the dialog is shown.
        // Only a positive click triggers logout, and every other button type is ignored.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            when (it) {
                DialogButtonType.Positive -> viewModel.handleLogout()
                else -> {}
            }
        }
        dialogHelper.showDialog(
            context = requireContext(),
            titleResId = com.drasatra.tpandroid.settings.R.string.dialog_logout_title,
            messageResId = com.drasatra.tpandroid.settings.R.string.dialog_logout_description,
            positiveButtonResId = com.drasatra.tpandroid.settings.R.string.yes,
            negativeButtonResId = com.drasatra.tpandroid.settings.R.string.no
        )
    }
}
