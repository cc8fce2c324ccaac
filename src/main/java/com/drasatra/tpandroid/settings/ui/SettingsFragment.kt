/*
 * Settings screen that binds its layout to a fragment-scoped SettingsViewModel and reacts to the
 * states the view model emits through uiStateUpdated. A help-center state starts its intent's
 * activity. A dialog state is shown through DialogHelper, and a positive click passes that same
 * state to onLogoutConfirmation. The view model is set up in onCreate, before onCreateView binds
 * it to the layout.
 */
package com.drasatra.tpandroid.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentSettingsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment(),
                         UiStateListener<SettingsUiState> {

    private lateinit var viewModel: SettingsViewModel

    /**
     * Held only while the view exists, and cleared in onDestroyView because the fragment can
     * outlive its view.
     */
    private var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        baseViewModel = viewModel
        viewModel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false).also {
            this.binding = it
            // Lets bound LiveData update the layout only while the view lifecycle is active.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun uiStateUpdated(uiState: SettingsUiState) {
        when (uiState) {
            is ShowHelpCenterUiState -> startActivity(uiState.intent)
            is DialogUiState -> showLogoutDialog(uiState)
        }
    }

    private fun showLogoutDialog(uiState: DialogUiState) {
        val dialogHelper = DialogHelper()
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; only
        // a positive click acts, and a negative click does nothing.
        dialogHelper.onDialogButtonClicked.observe(viewLifecycleOwner) { dialogType ->
            if (dialogType == DialogButtonType.Positive) viewModel.onLogoutConfirmation(uiState)
        }
        dialogHelper.showDialog(
            requireContext(),
            uiState.titleResId,
            uiState.messageResId,
            uiState.positiveButtonResId,
            uiState.negativeButtonResId,
        )
    }
}
