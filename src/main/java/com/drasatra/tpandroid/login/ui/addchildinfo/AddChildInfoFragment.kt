/*
 * Collects a child's first name and birth date as a sign-up step, with AddChildInfoViewModel
 * holding the form state and this fragment drawing what it reports. onCreate creates the view
 * model and also stores it as baseViewModel. onCreateView inflates the binding, copies the
 * coparent names from the navigation arguments into the view model, and sets up the header and the
 * birth-date picker. Later changes arrive through uiStateUpdated, which clears field errors, shows
 * one field error, or opens a logout dialog whose positive answer calls back into the view model.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAddChildInfoBinding
import com.drasatra.tpandroid.settings.R as SettingsR
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType
import com.drasatra.tpandroid.utilities.view.transformIntoDatePicker
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddChildInfoFragment : Hilt_AddChildInfoFragment(), UiStateListener<AddChildInfoUiState> {

    private val args: AddChildInfoFragmentArgs by navArgs()

    private lateinit var viewModel: AddChildInfoViewModel
    private lateinit var binding: FragmentAddChildInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is created here
        // before onCreateView binds it to the layout.
        viewModel = ViewModelProvider(this).get(AddChildInfoViewModel::class.java)
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddChildInfoBinding.inflate(inflater, container, false)
        // Tying the binding to viewLifecycleOwner lets observable data in the layout update with
        // the view and stop when the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // navArgs reads the fragment's arguments through AddChildInfoFragmentArgs.fromBundle,
        // which throws if either name is missing or null. The names are copied again each time the
        // view is recreated.
        viewModel.coparentFirstName = args.coparentFirstName
        viewModel.coparentLastName = args.coparentLastName
        setupHeader()

        // The picker follows the device's current night-mode setting.
        binding.childDobEditText.transformIntoDatePicker(
            this,
            R.string.child_birthday,
            null,
            CalendarSelectionType.BACKWARD,
            isDarkTheme = resources.configuration.isNightModeActive
        )
        return binding.root
    }

    fun setupHeader() {
        binding.header.apply {
            titleTextView.text = getString(R.string.match_with_your_coparent)
            // Step 4 is the position this screen shows in the sign-up progress indicator.
            signupStepView.setCurrentStep(4)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener {
                // Back navigation goes through the view model instead of the fragment's own
                // navigation controller.
                viewModel.navigateUp()
            }
        }
    }

    override fun uiStateUpdated(uiState: AddChildInfoUiState) {
        // The when covers ErrorResetUiState, ShowChildInfoErrorUiState and
        // ShowLogoutDialogUiState; any other AddChildInfoUiState is ignored.
        when (uiState) {
            is ErrorResetUiState -> resetUi()
            is ShowChildInfoErrorUiState -> showError(uiState.errorType)
            is ShowLogoutDialogUiState -> showLogoutDialog()
        }
    }

    private fun resetUi() {
        // Clearing both fields removes any message left by an earlier ShowChildInfoErrorUiState.
        binding.childDobLayout.error = null
        binding.childFirstNameLayout.error = null
    }

    private fun showError(errorType: ChildInfoErrorType) {
        // Each state sets only one field's error. The other field keeps whatever it showed until
        // an ErrorResetUiState arrives.
        when (errorType) {
            ChildInfoErrorType.InvalidName -> {
                binding.childFirstNameLayout.error = getString(R.string.error_invalid_first_name)
            }
            ChildInfoErrorType.InvalidBirthday -> {
                binding.childDobLayout.error = getString(R.string.error_invalid_dob)
            }
        }
    }

    private fun showLogoutDialog() {
        // A new DialogHelper is built for each logout request, and its observer ends with the
        // view's lifecycle. Only DialogButtonType.Positive logs out; any other button does
        // nothing.
        DialogHelper()
            .apply {
                onDialogButtonClicked.observe(viewLifecycleOwner, {
                    if (it == DialogButtonType.Positive) viewModel.handleLogout()
                })
            }
            .showDialog(
                requireContext(),
                SettingsR.string.dialog_logout_title, SettingsR.string.dialog_logout_description,
                SettingsR.string.yes, SettingsR.string.no
            )
    }
}
