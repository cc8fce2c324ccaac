/*
 * Screen shown when multi-factor authentication must be enabled, bound to a
 * PhoneVerificationViewModel. When the view model posts EnableMfaUiState, the fragment shows
 * EnableMfaDialogFragment. It also listens on the same fragment manager for that dialog's result,
 * which it passes back to the view model so it can navigate up. Back presses go to the view model,
 * which deeplinks Home.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentTwoFactorRequiredBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class MfaRequiredFragment : Hilt_MfaRequiredFragment(), UiStateListener<MfaRequiredUiState>, BackPressHandler {
    @Inject
    lateinit var bundleHelper: SettingsBundleHelper
    private lateinit var viewModel: PhoneVerificationViewModel
    private lateinit var binding: FragmentTwoFactorRequiredBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTwoFactorRequiredBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so this instance is not shared with
        // PhoneNumberRequiredFragment.
        viewModel = ViewModelProvider(this)[PhoneVerificationViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because the listener is tied to viewLifecycleOwner.
        setupObservers()
    }

    /**
     * This when must cover every MfaRequiredUiState subclass, so adding a state requires a branch
     * here.
     */
    override fun uiStateUpdated(uiState: MfaRequiredUiState) = when (uiState) {
        EnableMfaUiState -> enableMfa()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun enableMfa() {
        val fragment = EnableMfaDialogFragment.newInstance(bundleHelper, true)
        // Shown on parentFragmentManager, the manager that setupObservers listens on.
        fragment.show(parentFragmentManager, bundleHelper.enableMfaRequestTag)
    }

    private fun setupObservers() {
        parentFragmentManager.setFragmentResultListener(
            bundleHelper.enableMfaRequestKey,
            viewLifecycleOwner,
            ::onFragmentResult
        )
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the key is checked; the contents of the result bundle are ignored.
        if (requestKey == bundleHelper.enableMfaRequestKey) {
            viewModel.onMfaSuccess()
        }
    }
}
