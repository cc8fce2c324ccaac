/*
 * Runs a screen that turns view-model UI states into dialogs, biometric prompts, system
 * enrollment, phone-number formatting and Terms/Privacy links, and sends user choices back to
 * MatchStatusViewModel. The view model is created in onCreate, bound to the layout in
 * onCreateView, and the listeners and link text are attached in onViewCreated. uiStateUpdated maps
 * each MatchStatusUiState to one UI action. A dialog button, biometric result or fragment result
 * becomes a view-model call. The navArgConsumed flag is shared between the fragment-result
 * listener and onResume, so that the "show plans" argument opens the plan chooser at most once.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentMatchStatusBinding
import com.drasatra.tpandroid.login.ui.pendingmatch.PendingMatchDialogType
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.biometrics.BiometricsRequestType
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.biometrics.BiometricsType
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.settings.R as SettingsR

@AndroidEntryPoint(BaseFragment::class)
class MatchStatusFragment : Hilt_MatchStatusFragment(), UiStateListener<MatchStatusUiState> {

    private lateinit var viewModel: MatchStatusViewModel
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * IllegalArgumentException because _binding is null.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    private var _binding: FragmentMatchStatusBinding? = null
    private val args: MatchStatusFragmentArgs by navArgs()

    // Set once the "show plans" nav argument has been handled, so it is not acted on again
    private var navArgConsumed = false

    /**
     * A var because updateTextWatcher swaps in a new instance, and the old reference is needed to
     * detach it first.
     */
    private var phoneFormatWatcher = PhoneNumberFormattingTextWatcher()

    @Inject
    lateinit var settingsBundleHelper: SettingsBundleHelper

    @Inject
    lateinit var biometricsService: BiometricsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation, so each new instance handles showPlans afresh unless a
        // jump-to-plans result arrives.
        navArgConsumed = false
        // Another screen can post KEY_JUMP_TO_PLANS. A true value marks the argument as handled,
        // so onResume will not open the plan chooser again. The listener removes itself, so only
        // the first result counts.
        setFragmentResultListener(KEY_JUMP_TO_PLANS) { _, bundle ->
            clearFragmentResultListener(KEY_JUMP_TO_PLANS)
            bundle.getBoolean(KEY_JUMP_TO_PLANS).let {
                if (it) navArgConsumed = true
            }
        }
        viewModel = ViewModelProvider(this)[MatchStatusViewModel::class.java]
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Using viewLifecycleOwner stops the layout's LiveData bindings when the view is
        // destroyed, even if the fragment survives.
        _binding = FragmentMatchStatusBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MatchStatusFragment.viewModel
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Starts with the default-locale formatter until a CountryCodeUpdatedUiState replaces it.
        binding.mfaSettingPhoneEditText.addTextChangedListener(phoneFormatWatcher)
        setUpResultListeners()
        setupTOSAndPrivacyText()
    }

    private fun setUpResultListeners() {
        // This extension registers on parentFragmentManager, the same manager that shows
        // EnableMfaDialogFragment. A null parsed result is ignored. It is registered per view, so
        // a recreated view replaces the earlier listener for the same key.
        setFragmentResultListener(settingsBundleHelper.enableMfaRequestKey) { _, result ->
            settingsBundleHelper.getEnableMfaResult(result)?.let {
                viewModel.onMfaEnableSuccess(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(context)
        // For example, arriving with showPlans = true opens the plan chooser on the first resume.
        // Later resumes only call viewModel.onResume, because the flag is then set.
        if (args.showPlans && !navArgConsumed) {
            navArgConsumed = true
            viewModel.onChooseAPlanClicked()
        }
    }

    override fun uiStateUpdated(uiState: MatchStatusUiState) {
        when (uiState) {
            is OnLogoutButtonSelectedUiState -> showDialog(
                R.string.dialog_logout_title, R.string.dialog_logout_description, PendingMatchDialogType.LOGOUT
            )

            is OnDeleteAccountButtonSelectedUiState -> showDialog(
                R.string.dialog_delete_account_title, R.string.dialog_delete_account_description, PendingMatchDialogType.DELETE_ACCOUNT
            )

            is BiometricsEnrollmentSuccessfulUiState -> requestBiometrics()
            is DisableMfaUiState -> showDisableMfaDialog()
            is EnableMfaUiState -> showEnableMfaDialogForResult(uiState.phoneNumber)
            is EnrollBiometricsUiState -> enrollForBiometrics()
            is ShowBiometricsErrorDialogUiState -> showBiometricsErrorDialog(uiState.type)
            is OnRestorationErrorDialogUiState -> showRestorationErrorDialog()
            is OnRestorationSuccessDialogUiState -> showRestorationSuccessDialog()
            is CountryCodeUpdatedUiState -> updateTextWatcher(uiState.countryCode)
            is InvalidMfaNumberUiState -> showMfaNumberError(uiState.resId)
        }
    }

    private fun showDisableMfaDialog() {
        // A fresh DialogHelper per call. Its observer is tied to the view lifecycle, and only the
        // Positive button disables MFA.
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) { button ->
                if (button == DialogButtonType.Positive) {
                    viewModel.disableMfa()
                }
            }
            showDialog(requireContext(), SettingsR.string.dialog_disable_mfa_title, SettingsR.string.dialog_disable_mfa_description, SettingsR.string.yes, SettingsR.string.no)
        }
    }

    private fun showEnableMfaDialogForResult(phoneNumber: String) {
        // The phone number is passed to prefill the dialog. Its result returns through the
        // listener set up in setUpResultListeners.
        EnableMfaDialogFragment.newInstance(settingsBundleHelper, true, phoneNumber)
            .show(parentFragmentManager, settingsBundleHelper.enableMfaRequestTag)
    }

    private fun showMfaNumberError(resId: Int?) {
        // A null resId clears any error shown on the phone field.
        binding.mfaSettingPhoneLayout.error = resId?.let { ContextCompat.getString(requireContext(), it) }
    }

    private fun requestBiometrics() {
        biometricsService.apply {
            biometricsRequested.observe(viewLifecycleOwner) {
                // Any outcome other than Success leaves the biometrics setting unchanged.
                if (it == BiometricsRequestType.Success) viewModel.toggleBiometrics()
            }
            showBiometricsPrompt(this@MatchStatusFragment)
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The result code is ignored, and the view model
     * re-checks enrollment from the context.
     */
    private val biometricsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onBiometricsEnrollmentResult(context)
        }

    private fun enrollForBiometrics() {
        // Opens the system enrollment screen and asks it to accept weak-class biometrics.
        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
            putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
        }
        biometricsResultLauncher.launch(enrollIntent)
    }

    /**
     * Shared yes/no confirmation for logout and account deletion. The chosen
     * PendingMatchDialogType is handed back unchanged on Positive.
     */
    private fun showDialog(titleResId: Int, messageResId: Int, dialogType: PendingMatchDialogType) {
        DialogHelper().apply {
            onDialogButtonClicked.observe(viewLifecycleOwner) {
                if (it == DialogButtonType.Positive) {
                    viewModel.handleDialogType(dialogType)
                }
            }
            showDialog(requireContext(), titleResId, messageResId, R.string.yes, R.string.no)
        }
    }

    /**
     * Dismiss fills the positive slot, no negative button is shown, and Contact Us sits in the
     * neutral slot. Only Neutral triggers an action.
     */
    private fun showRestorationErrorDialog() = DialogHelper().apply {
           onDialogButtonClicked.observe(viewLifecycleOwner) {
               if (it == DialogButtonType.Neutral) viewModel.goToContactUs()
           }
        }.showDialog(
            requireContext(),
            R.string.error_restoration_title,
            R.string.error_restoration_body,
        R.string.dismiss,
        null,
            SettingsR.string.contact_us
        )


    /**
     * A single OK button. Confirming it tells the view model the restoration finished.
     */
    private fun showRestorationSuccessDialog() = DialogHelper().apply {
        onDialogButtonClicked.observe(viewLifecycleOwner) {
            if (it == DialogButtonType.Positive) viewModel.restorationSuccessful()
        }
    }.showDialog(
        requireContext(),
        R.string.success_restoration_title,
        R.string.success_restoration_body,
        CoreUiR.string.ok
    )

    private fun showBiometricsErrorDialog(type: BiometricsType) {
        // SecurityUpdateRequired reuses the "unavailable" message. Any other type yields null and
        // returns without showing a dialog.
        val bodyId = when (type) {
            BiometricsType.Unsupported -> SettingsR.string.error_biometrics_unsupported
            BiometricsType.NoBiometricsAvailable -> SettingsR.string.error_biometrics_missing_hardware
            BiometricsType.Unavailable -> SettingsR.string.error_biometrics_unavailable
            BiometricsType.Unknown -> SettingsR.string.error_biometrics_unknown
            BiometricsType.SecurityUpdateRequired -> SettingsR.string.error_biometrics_unavailable
            else -> null
        } ?: return
        DialogHelper().showDialog(requireContext(), SettingsR.string.error_biometrics_title, bodyId, SettingsR.string.ok)
    }

    // region Terms of Service and Privacy Policy
    private fun setupTOSAndPrivacyText() {
        val context = requireContext()
        val termsOfService = ContextCompat.getString(context, R.string.terms_of_service)
        val privacyPolicy = ContextCompat.getString(context, R.string.privacy_policy)

        // For example, "Terms" and "Privacy" give "Terms | Privacy", where "Terms" occupies
        // offsets 0–4 and "Privacy" occupies offsets 8–14.
        val termsAndPolicyText = "$termsOfService | $privacyPolicy"

        val spannableTermsAndPolicy = SpannableString(termsAndPolicyText)

        val (tosStartIndex, tosEndIndex) = viewModel.calculateSubstringBounds(
            spannableTermsAndPolicy.toString(),
            termsOfService
        )
        val (privacyStartIndex, privacyEndIndex) = viewModel.calculateSubstringBounds(
            spannableTermsAndPolicy.toString(),
            privacyPolicy
        )

        // A negative start index means the text was not found, so that part stays plain rather
        // than calling setSpan with bad offsets.
        if (tosStartIndex >= 0) {
            spannableTermsAndPolicy.setSpan(
                undecoratedClickSpan(context, viewModel::showTermsOfService),
                tosStartIndex,
                tosEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (privacyStartIndex >= 0) {
            spannableTermsAndPolicy.setSpan(
                undecoratedClickSpan(context, viewModel::showPrivacyPolicy),
                privacyStartIndex,
                privacyEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.termsAndPolicy.apply {
            text = spannableTermsAndPolicy
            // Without a movement method, a TextView does not deliver taps to ClickableSpan.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

    // Clickable span without underline, tinted with the active bottom navigation color
    private fun undecoratedClickSpan(context: Context, onSpanClick: () -> Unit) =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSpanClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Resolved from the current theme attribute on every draw, so the link colour
                // follows the active theme.
                val color = context.getColorResCompat(CoreUiR.attr.bottomNavActiveColor)
                // Clears the underline that the super call applies to links.
                ds.isUnderlineText = false
                ds.color = color
            }
        }
    // endregion

    private fun updateTextWatcher(countryCode: String) {
        // Removing the old watcher first keeps two formatters from rewriting the same text.
        binding.mfaSettingPhoneEditText.removeTextChangedListener(phoneFormatWatcher)
        phoneFormatWatcher = PhoneNumberFormattingTextWatcher(countryCode)
        binding.mfaSettingPhoneEditText.addTextChangedListener(phoneFormatWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding's references to the view model and the lifecycle owner so the
        // discarded view holds neither. After _binding is nulled, any binding access throws.
        binding.apply {
            viewModel = null
            lifecycleOwner = null
        }
        _binding = null
    }
    companion object {
        /**
         * Serves as both the fragment-result request key and the Boolean key inside the result
         * bundle.
         */
        const val KEY_JUMP_TO_PLANS = "jumptoplans"
    }
}
