/*
 * Hosts the identity-verification form, bound to VerifyIdentityViewModel through data binding, and
 * shows field-level errors as that view model pushes VerifyIdentityUiState values to
 * uiStateUpdated. onCreateView must run first because it creates both the binding and the view
 * model that every later callback reads. onViewCreated hands the navigation arguments to the view
 * model, builds the terms-agreement text, then starts observing one-shot events for opening legal
 * documents and scrolling to the top. The date-of-birth picker is rebuilt on every resume.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentVerifyIdentityBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.CalendarSelectionType
import com.drasatra.tpandroid.utilities.view.transformIntoDatePicker
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class VerifyIdentityFragment : Hilt_VerifyIdentityFragment(), UiStateListener<VerifyIdentityUiState> {

    companion object {
        /**
         * Ages in years; setUpViews turns each into a past date, so 18 preselects the date exactly
         * eighteen years before today.
         */
        private const val MINIMUM_DWOLLA_AGE = 18L
        /**
         * Passed as the disabled-date limit, here the date 125 years before today.
         */
        private const val MAXIMUM_DWOLLA_AGE = 125L
    }

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper
    @Inject
    lateinit var prefs: AppSharedPrefs

    private lateinit var binding: FragmentVerifyIdentityBinding
    private val navArgs: VerifyIdentityFragmentArgs by navArgs()
    private lateinit var viewModel: VerifyIdentityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyIdentityBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change instead of being recreated.
        viewModel = ViewModelProvider(this)[VerifyIdentityViewModel::class.java]
        // Uses the view's lifecycle, not the fragment's, so bound observable fields stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupObservers, so any event the view model raises here must still be held
        // when observation starts.
        viewModel.onViewCreated(navArgs)
        setUpDwollaTosCheckboxText()
        setupObservers()
    }

    private fun setUpDwollaTosCheckboxText() {
        val termsOfService = getString(R.string.terms_of_service_span)
        val privacyPolicy = getString(R.string.privacy_policy_span)
        val tosAgreementText = getString(R.string.tos_agreement, termsOfService, privacyPolicy)
        // Without this movement method, taps on the spans in the checkbox text would not reach
        // their click handlers.
        binding.dwollaTosCheckbox.movementMethod = LinkMovementMethodCompat.getInstance()
        // Both span strings are substrings of the formatted agreement text; the factory makes
        // those parts clickable and forwards each click to viewModel::onSpanClick.
        binding.dwollaTosCheckbox.text = ClickableSpanFactory.create(
            context = requireContext(),
            state = TextWithClickableSpanState(
                text = tosAgreementText,
                spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                isUnderlined = false,
                spans = arrayOf(
                    termsOfService,
                    privacyPolicy,
                ),
            ),
            onClick = viewModel::onSpanClick,
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Rebuilt on each resume, so the age-based dates are measured from the current day and the
        // picker follows the current theme setting.
        setUpViews()
    }

    private fun setUpViews() = with(binding) {
        dateOfBirthEditText.transformIntoDatePicker(
            fragment = this@VerifyIdentityFragment,
            titleTextResId = R.string.date_of_birth,
            selectionType = CalendarSelectionType.RANGE,
            isDarkTheme = prefs.appTheme.isDarkModeActive(requireContext()),
            selectedDateInMillis = DateTimeUtils.getPastDateInMillis(
                years = MINIMUM_DWOLLA_AGE
            ),
            disabledDateInMillis = DateTimeUtils.getPastDateInMillis(
                years = MAXIMUM_DWOLLA_AGE
            ),
        )
    }

    /**
     * Each error state sets only its own field, so errors pile up until a ResetErrorsUiState
     * clears them all at once.
     */
    override fun uiStateUpdated(uiState: VerifyIdentityUiState) = with(binding) {
        when (uiState) {
            is ErrorNoAddressUiState -> addressLine1Layout.error = getString(uiState.errorResId)
            is ErrorNoCityUiState -> cityLayout.error = getString(uiState.errorResId)
            is ErrorNoDateOfBirthUiState -> dateOfBirthLayout.error = getString(uiState.errorResId)
            is ErrorNoFirstNameUiState -> firstNameLayout.error = getString(uiState.errorResId)
            is ErrorNoLastNameUiState -> lastNameLayout.error = getString(uiState.errorResId)
            is ErrorNoPhoneNumberUiState -> phoneNumberLayout.error = getString(uiState.errorResId)
            is ErrorNoSsnUiState -> ssnLayout.error = getString(uiState.errorResId)
            is ErrorNoStateUiState -> statesSpinnerLayout.error = getString(uiState.errorResId)
            is ErrorNoZipCodeUiState -> zipCodeLayout.error = getString(uiState.errorResId)
            is ErrorTosNotAcceptedUiState -> tosNotAcceptedTextView.visibility = View.VISIBLE
            is ResetErrorsUiState -> resetErrorUi()
        }
    }

    /**
     * Clears the same ten views the error states set; the terms notice is hidden with GONE so it
     * takes no space.
     */
    private fun resetErrorUi() = with(binding) {
        addressLine1Layout.error = null
        cityLayout.error = null
        dateOfBirthLayout.error = null
        firstNameLayout.error = null
        lastNameLayout.error = null
        phoneNumberLayout.error = null
        ssnLayout.error = null
        statesSpinnerLayout.error = null
        tosNotAcceptedTextView.visibility = View.GONE
        zipCodeLayout.error = null
    }

    private fun setupObservers() {
        // Each event is handled only once; later deliveries are ignored
        viewModel.dwollaLegalDocumentEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                // The event value is an intent, opened as a new activity.
                startActivity(event.peekValue())
            }
        }
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                event.peekValue()
                // Scrolls the form back to its top, for example so that a field showing an error
                // comes into view.
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
