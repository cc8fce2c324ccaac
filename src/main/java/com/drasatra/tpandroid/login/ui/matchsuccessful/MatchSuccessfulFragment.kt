/*
 * Shows the match-successful screen: it inflates the data-bound layout, gets its view model and
 * hands it to the base fragment, then sets a header with no back button. States from the view
 * model arrive through uiStateUpdated. A ShowLogoutDialogUiState opens a yes/no logout dialog, and
 * only a positive click calls handleLogout on the view model.
 */
package com.drasatra.tpandroid.login.ui.matchsuccessful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentMatchSuccessfulBinding
import com.drasatra.tpandroid.settings.R as SettingsR
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MatchSuccessfulFragment : Hilt_MatchSuccessfulFragment(),
    UiStateListener<MatchSuccessfulUiState> {

    private lateinit var binding: FragmentMatchSuccessfulBinding
    private lateinit var viewModel: MatchSuccessfulViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchSuccessfulBinding.inflate(inflater, container, false)
        // Must exist before the binding's viewModel and setBaseViewModel use it; scoped to this
        // fragment, so it survives configuration changes.
        viewModel = ViewModelProvider(this)[MatchSuccessfulViewModel::class.java]
        // Lets the layout's bound LiveData expressions refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupHeader()
        setBaseViewModel(viewModel)

        return binding.root
    }

    fun setupHeader(){
        binding.header.titleTextView.text = getString(R.string.match_successful)
        // The header shows step 4 of the signup progress and hides its back button.
        binding.header.signupStepView.setCurrentStep(4)
        binding.header.backButton.visibility = View.GONE
    }

    override fun uiStateUpdated(uiState: MatchSuccessfulUiState) {
        when(uiState){
            // Any new MatchSuccessfulUiState subtype needs its own branch here.
            ShowLogoutDialogUiState -> showLogoutDialog()
        }
    }

    private fun showLogoutDialog(){
        // A fresh helper for each dialog, observed on the view lifecycle, so its observer ends
        // with the view; negative and other clicks do nothing.
        val dialogHelper = DialogHelper()
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner){
            when(it){
                DialogButtonType.Positive -> {
                    viewModel.handleLogout()
                }

                else -> {}
            }
        }
        dialogHelper.showDialog(
            context = requireContext(),
            titleResId = SettingsR.string.dialog_logout_title,
            messageResId = SettingsR.string.dialog_logout_description,
            positiveButtonResId = SettingsR.string.yes,
            negativeButtonResId = SettingsR.string.no
        )
    }
}
