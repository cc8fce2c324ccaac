/*
 * Shows the signup step that adds a phone number for two-factor authentication, with the screen's
 * data bound to AddTwoFactorViewModel. The view model pushes AddTwoFactorUiState values to
 * uiStateUpdated, and each state maps to one UI action: show or clear a phone error, open the
 * enable-MFA dialog, confirm logout, or switch the phone formatter's country. The dialog's result
 * comes back through a fragment result listener keyed by SettingsBundleHelper and is passed to the
 * view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.login.ui.twofactor

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentAddTwoFactorBinding
import com.drasatra.tpandroid.settings.R as SettingsR
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddTwoFactorFragment :
  Hilt_AddTwoFactorFragment(),
  UiStateListener<AddTwoFactorUiState> {

  private var _binding: FragmentAddTwoFactorBinding? = null
  /**
   * Throws if used outside the view's lifetime, because _binding is null before inflation and
   * after onDestroyView.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var settingsBundleHelper: SettingsBundleHelper

  private lateinit var viewModel: AddTwoFactorViewModel

  /**
   * Mutable because a country-code change replaces it, and it must stay the same instance so it
   * can be removed later.
   */
  private var phoneFormatWatcher = PhoneNumberFormattingTextWatcher()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentAddTwoFactorBinding.inflate(inflater, container, false)

    // Scoped to this fragment, so the view model survives view recreation but not the fragment
    // itself.
    viewModel = ViewModelProvider(this)[AddTwoFactorViewModel::class.java]
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.phoneNumberEditText.addTextChangedListener(phoneFormatWatcher)
    binding.header.titleTextView.text = getString(R.string.keep_your_account_secure)
    binding.header.signupStepView.setCurrentStep(3)
    setBaseViewModel(viewModel)
    setUpResultListeners()
    // Runs last, after the binding, base view model and result listener are all in place.
    viewModel.initialize()

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy so the fragment does not hold it after the view is destroyed.
    _binding = null
  }

  private fun setUpResultListeners() {
    // A bundle without a parseable result is ignored, so the view model only sees actual results.
    setFragmentResultListener(settingsBundleHelper.enableMfaRequestKey) { _, bundle ->
      settingsBundleHelper.getEnableMfaResult(bundle)?.let {
        viewModel.onMfaResult(it)
      }
    }
  }

  override fun uiStateUpdated(uiState: AddTwoFactorUiState) {
    when (uiState) {
      is PhoneNumberErrorUiState -> showPhoneNumberError(uiState.stringResId)
      is ResetErrorState -> resetErrorUi()
      is ShowMfaDialogState -> showMfaDialogForResult()
      is ShowLogoutDialogUiState -> showLogoutDialog()
      is CountryCodeUpdatedUiState -> updateTextWatcher(uiState.countryCode)
    }
  }

  private fun resetErrorUi() {
    binding.phoneNumberLayout.error = null
  }

  private fun showMfaDialogForResult() {
    EnableMfaDialogFragment
      .newInstance(settingsBundleHelper, false)
      .show(parentFragmentManager, settingsBundleHelper.enableMfaRequestTag)
  }

  private fun showLogoutDialog() {
    DialogHelper().apply {
      // Only the positive button triggers logout, and the observer is tied to the view lifecycle
      // so it stops when the view goes.
      onDialogButtonClicked.observe(viewLifecycleOwner) { dialogButtonType ->
        if (dialogButtonType == DialogButtonType.Positive) {
          viewModel.handleLogout()
        }
      }
      showDialog(
        context = requireContext(),
        titleResId = SettingsR.string.dialog_logout_title,
        messageResId = SettingsR.string.dialog_logout_description,
        positiveButtonResId = SettingsR.string.yes,
        negativeButtonResId = SettingsR.string.no,
      )
    }
  }

  private fun showPhoneNumberError(errorResId: Int) {
    binding.phoneNumberLayout.error = getString(errorResId)
  }

  private fun updateTextWatcher(countryCode: String) {
    // The old watcher is removed first; otherwise both formatters would rewrite the same text.
    binding.phoneNumberEditText.removeTextChangedListener(phoneFormatWatcher)
    // Takes an ISO country code such as "US" and formats the number by that country's rules.
    phoneFormatWatcher = PhoneNumberFormattingTextWatcher(countryCode)
    binding.phoneNumberEditText.addTextChangedListener(phoneFormatWatcher)
  }
}
