/*
 * Runs the edit-phone-number screen. It inflates a data-bound layout, attaches a fragment-scoped
 * view model and passes it the two navigation flags. The view model then drives the screen through
 * uiStateUpdated, which does one of four things: opens the MFA dialog, opens the SMS-confirmation
 * dialog, swaps the phone formatter for a new country code, or sets an error on the input layout.
 * Both dialogs are shown on the parent fragment manager, where the result listeners are also
 * registered. Any result they report under the helper's request keys is parsed and handed back to
 * the view model.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentEditPhoneNumberBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class EditPhoneNumberFragment : Hilt_EditPhoneNumberFragment(),
    UiStateListener<EditPhoneNumberUiState> {

    /**
     * Read lazily from the fragment's arguments on first use, which is the initialize call in
     * onCreateView.
     */
    private val args by navArgs<EditPhoneNumberFragmentArgs>()

    private lateinit var binding: FragmentEditPhoneNumberBinding
    private lateinit var viewModel: EditPhoneNumberViewModel

    /**
     * This is a var because updateTextWatcher replaces it. Until then, the no-argument formatter
     * follows the country of the device's default locale.
     */
    private var textWatcher = PhoneNumberFormattingTextWatcher()

    @Inject
    lateinit var bundleHelper: SettingsBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditPhoneNumberBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so the same model outlives view recreation
        // while initialize runs again for each new view.
        viewModel = ViewModelProvider(this)[EditPhoneNumberViewModel::class.java]
        binding.viewModel = viewModel
        // Binding observers follow the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.phoneNumberEditText.addTextChangedListener(textWatcher)

        setBaseViewModel(viewModel)

        // This runs on every view creation. Registering again for a key replaces the earlier
        // listener instead of adding a second one.
        setUpResultListeners()
        viewModel.initialize(args.launchedFromMatchStatus, args.enableMfa)

        binding.header.backButton.isVisible = true
        binding.header.backButton.setOnClickListener {
            viewModel.navigateUp()
        }

        return binding.root
    }

    private fun setUpResultListeners() {
        setFragmentResultListener(bundleHelper.enableMfaRequestKey) { key, bundle ->
            onFragmentResult(key, bundle)
        }
        setFragmentResultListener(bundleHelper.confirmSmsRequestKey) { key, bundle ->
            onFragmentResult(key, bundle)
        }
    }

    /**
     * Both listeners route here. A key matching neither request is ignored, and a bundle the
     * helper cannot turn into a result yields null and is dropped.
     */
    internal fun onFragmentResult(key: String, bundle: Bundle) {
        if (key == bundleHelper.enableMfaRequestKey) {
            bundleHelper.getEnableMfaResult(bundle)?.let { result ->
                viewModel.onMfaResult(result)
            }
        } else if (key == bundleHelper.confirmSmsRequestKey) {
            bundleHelper.getConfirmSmsResult(bundle)?.let { result ->
                viewModel.onConfirmSmsResult(result)
            }
        }
    }

    override fun uiStateUpdated(uiState: EditPhoneNumberUiState) {
        when (uiState) {
            is ShowEnableMfaUiState -> {
                showEnableMfaFragmentForResult(uiState.phoneNumber)
            }
            is ShowSmsConfirmationUiState -> {
                showConfirmSmsFragmentForResult(uiState.phoneNumber)
            }
            is CountryCodeUpdatedUiState -> {
                updateTextWatcher(uiState.countryCode)
            }
            is OnErrorReceivedUiState -> {
                showError(uiState.errorType)
            }
        }
    }

    private fun showEnableMfaFragmentForResult(phoneNumber: String) {
        val dialog = EnableMfaDialogFragment.newInstance(
            bundleHelper = bundleHelper,
            requestToken = true,
            phoneNumber = phoneNumber,
            verifyPhoneNumber = true
        )
        dialog.show(parentFragmentManager, bundleHelper.enableMfaRequestTag)
    }

    private fun showConfirmSmsFragmentForResult(phoneNumber: String) {
        val dialog = ConfirmSmsFragment.newInstance(
            bundleHelper = bundleHelper,
            phoneNumber = phoneNumber
        )
        dialog.show(parentFragmentManager, bundleHelper.confirmSmsRequestTag)
    }

    /**
     * The current watcher must be detached before the new one is attached, or both would reformat
     * every edit.
     */
    private fun updateTextWatcher(countryCode: String) {
        binding.phoneNumberEditText.removeTextChangedListener(textWatcher)
        textWatcher = PhoneNumberFormattingTextWatcher(countryCode)
        binding.phoneNumberEditText.addTextChangedListener(textWatcher)
    }

    /**
     * A null error type, or any type not listed, clears the error shown on the layout.
     */
    private fun showError(errorType: EditPhoneNumberErrorType?) {
        when (errorType) {
            EditPhoneNumberErrorType.EmptyPhoneNumber -> {
                binding.phoneNumberLayout.error = getString(R.string.error_empty_phone_number)
            }
            EditPhoneNumberErrorType.InvalidPhoneNumber -> {
                binding.phoneNumberLayout.error = getString(R.string.error_invalid_phone_number)
            }
            EditPhoneNumberErrorType.TooManyAttempts -> {
                binding.phoneNumberLayout.error = getString(R.string.error_too_many_attempts)
            }
            else -> {
                binding.phoneNumberLayout.error = null
            }
        }
    }

    companion object {
        const val KEY_LAUNCHED_FROM_MATCH_STATUS = "launchedFromMatchStatus"
    }
}
