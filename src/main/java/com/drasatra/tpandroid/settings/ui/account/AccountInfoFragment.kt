/*
 * Shows account information and reacts to UI states from its view model by running biometric and
 * multi-factor authentication flows. onCreateView binds the view model and registers a fragment
 * result listener, the view model receives onResume before the base fragment's own resume, and
 * each UI state routed through uiStateUpdated leads to a prompt, a system enrollment screen, an
 * error dialog or a confirmation dialog. Outcomes flow back to the view model: a successful
 * biometric prompt calls toggleBiometrics, an enable dialog result goes to onMfaResult, and a
 * confirmed disable dialog calls disableMfa.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentAccountInformationBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.biometrics.BiometricsRequestType
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.biometrics.BiometricsType
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountInfoFragment : Hilt_AccountInfoFragment(), UiStateListener<AccountInfoUiState> {

    @Inject
    lateinit var biometricsService: BiometricsService

    @Inject
    lateinit var settingsBundleHelper: SettingsBundleHelper

    private lateinit var binding: FragmentAccountInformationBinding

    private lateinit var viewModel: AccountInfoViewModel

    /**
     * Created as a field initializer so registration happens before the fragment reaches the
     * created state, which the Activity Result API requires.
     */
    private val biometricsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAccountInformationBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AccountInfoViewModel::class.java]

        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        binding.lifecycleOwner = viewLifecycleOwner

        setUpResultListeners()

        return binding.root
    }

    private fun setUpResultListeners() {
        // Results delivered under enableMfaRequestKey are parsed by settingsBundleHelper, and a
        // null parse result is ignored so onMfaResult only sees parsed data.
        setFragmentResultListener(settingsBundleHelper.enableMfaRequestKey) { _, result ->
            settingsBundleHelper.getEnableMfaResult(result)?.let { responseData ->
                viewModel.onMfaResult(responseData)
            }
        }
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    override fun uiStateUpdated(uiState: AccountInfoUiState) {
        // Each UI state class maps to one action; a state that matches no branch is ignored.
        when (uiState) {
            is BiometricsEnrollmentSuccessfulUiState -> requestBiometrics()
            is DisableMfaUiState -> showDisableMfaDialog()
            is EnableMfaUiState -> showEnableMfaDialogForResult()
            is EnrollBiometricsUiState -> enrollForBiometrics()
            is ShowBiometricsErrorDialogUiState -> showBiometricsErrorDialog(uiState.errorType)
        }
    }

    private fun requestBiometrics() {
        // Observes the service's request LiveData on the view lifecycle, then shows the prompt;
        // only a Success request type flips the biometrics setting, and any other value is
        // ignored.
        with(biometricsService.biometricsRequested) {
            observe(viewLifecycleOwner) { requestType ->
                if (requestType == BiometricsRequestType.Success) {
                    viewModel.toggleBiometrics()
                }
            }
        }

        biometricsService.showBiometricsPrompt(this)
    }

    private fun enrollForBiometrics() {
        // Opens the system biometric enrollment screen, allowing both strong and weak biometrics
        // by combining the two authenticator flags with a bitwise or.
        Intent(
            Settings.ACTION_BIOMETRIC_ENROLL
        ).also { intent ->
            intent.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
            biometricsResultLauncher.launch(intent)
        }
    }

    private fun showBiometricsErrorDialog(errorType: BiometricsType) {
        // Maps the error type to a message; SecurityUpdateRequired reuses the unavailable message,
        // and any other type yields null so no dialog is shown.
        val errorStringId = when (errorType) {
            BiometricsType.Unsupported -> R.string.error_biometrics_unsupported
            BiometricsType.NoBiometricsAvailable -> R.string.error_biometrics_missing_hardware
            BiometricsType.Unavailable -> R.string.error_biometrics_unavailable
            BiometricsType.Unknown -> R.string.error_biometrics_unknown
            BiometricsType.SecurityUpdateRequired -> R.string.error_biometrics_unavailable
            else -> null
        }

        errorStringId?.let {
            DialogHelper().showDialog(
                context = requireContext(),
                titleResId = R.string.error_biometrics_title,
                messageResId = it,
                positiveButtonResId = R.string.ok,
            )
        }
    }

    private fun showEnableMfaDialogForResult() {
        // The dialog is shown on the parent fragment manager under enableMfaRequestTag, with
        // requestToken set to true.
        EnableMfaDialogFragment.newInstance(
            bundleHelper = settingsBundleHelper,
            requestToken = true,
        ).show(
            parentFragmentManager,
            settingsBundleHelper.enableMfaRequestTag
        )
    }

    private fun showDisableMfaDialog() {
        with(DialogHelper()) {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                // Only the positive button disables MFA; negative or other button types do
                // nothing.
                when (it) {
                    DialogButtonType.Positive -> viewModel.disableMfa()
                    else -> {}
                }
            }

            showDialog(
                context = requireContext(),
                titleResId = R.string.dialog_disable_mfa_title,
                messageResId = R.string.dialog_disable_mfa_description,
                positiveButtonResId = R.string.yes,
                negativeButtonResId = R.string.no
            )
        }
    }
}
