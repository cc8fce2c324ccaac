/*
 * Match-ID entry screen: onCreateView inflates the binding and obtains MatchViewModel before
 * binding it to the layout, so later steps can read viewModel. A completed ID flows into
 * viewModel.matchId, and error text and visibility flow back through LiveData observers. Of the ui
 * states, only the logout one is acted on, opening a yes/no dialog whose yes calls handleLogout.
 */
package com.drasatra.tpandroid.login.ui.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentMatchBinding
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.drasatra.tpandroid.settings.R as SettingsR

@AndroidEntryPoint(BaseFragment::class)
class MatchFragment : Hilt_MatchFragment(), UiStateListener<MatchUiState> {

    private var _binding: FragmentMatchBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: MatchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MatchViewModel::class.java]

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@MatchFragment.viewModel
        }
        setBaseViewModel(viewModel)
        setupHeader()

        binding.matchIdEditText.setCompleteListener { complete ->
            if (complete) {
                // Text is copied into matchId only when the field reports completion; partial
                // input leaves matchId unchanged.
                viewModel.matchId.value = binding.matchIdEditText.text
            }
        }
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    fun setupHeader() {
        binding.header.apply {
            titleTextView.text = getString(R.string.match_with_your_coparent)
            signupStepView.setCurrentStep(4)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { viewModel.navigateUp() }
        }
    }

    override fun uiStateUpdated(uiState: MatchUiState) {
        // Every state other than ShowLogoutDialogUiState is ignored here.
        when (uiState) {
            is ShowLogoutDialogUiState -> showLogoutDialog()
            else -> {}
        }
    }

    private fun showLogoutDialog() {
        val dialogHelper = DialogHelper()

        // A new helper is made per dialog; its observer ends with the view lifecycle, and only
        // Positive triggers logout.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) {
            if (it == DialogButtonType.Positive) {
                viewModel.handleLogout()
            }
        }

        dialogHelper.showDialog(
            requireContext(),
            SettingsR.string.dialog_logout_title,
            SettingsR.string.dialog_logout_description,
            SettingsR.string.yes,
            SettingsR.string.no
        )
    }

    private fun setupObservers() {
        viewModel.matchIdErrorResId.observe(viewLifecycleOwner) {
            // This and the next observer write the same TextView, so whichever emits last wins;
            // null clears the text.
            binding.matchIdErrorText.text = if (it != null) getString(it) else ""
        }

        viewModel.matchIdErrorText.observe(viewLifecycleOwner) {
            binding.matchIdErrorText.text = it ?: ""
        }

        viewModel.matchIdErrorVisibility.observe(viewLifecycleOwner) {
            binding.matchIdErrorText.visibility = it
        }
    }
}
