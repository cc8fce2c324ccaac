/*
 * Collects a payments customer's identity details, validates them, and submits them either as a
 * first verification or as a retry. Afterwards it routes the screen by the resulting verification
 * status. Form fields are MutableLiveData the view binds to. onViewCreated seeds state from
 * navigation arguments and must run before a verify click, and onResume re-reads the customer's
 * status. onVerifyButtonClick runs verifyInputs, then calls verifyCustomer or retryCustomer; both
 * run on the io scheduler, are observed on the main thread and end in handleVerificationStatus.
 * The shared verificationStatus field picks the required SSN length, the SSN label and which
 * service call is made.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.identity.CustomerInfo
import com.drasatra.tpandroid.utilities.identity.VerifyIdentityUtils
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Presentation layer handling logic for [VerifyIdentityFragment]
 *
 * @param paymentsService Handles all Payments logic
 * @param prefs Allows access to user identity information
 * @param errorMessagesProvider Allows retrieval of error messages
 * @param resourcesProvider Allows retrieval of string resources
 */
@HiltViewModel
class VerifyIdentityViewModel @Inject constructor(
        private val paymentsService: PaymentsService,
        private val errorMessagesProvider: ErrorMessagesProvider,
        private val resourcesProvider: ResourcesProvider,
        savedStateHandle: SavedStateHandle,
        prefs: SharedPrefs
) : BaseViewModel() {
    
    companion object {
        private
        const val DWOLLA_PRIVACY_URL = "https://www.dwolla.com/legal/privacy"
        private
        const val DWOLLA_TOS_URL = "https://www.dwolla.com/legal/dwolla-account-terms-of-service"
        
        private
        /**
         * Retry mode requires this many SSN characters, while other statuses require
         * PARTIAL_SSN_LENGTH; currentSsnLength picks between them.
         */
        const val FULL_SSN_LENGTH = 9
        private
        const val PARTIAL_SSN_LENGTH = 4
        private
        const val ZIP_CODE_LENGTH = 5
        
        private
        /**
         * Key under which areDwollaTosAccepted is kept in the SavedStateHandle, so the acceptance
         * flag outlives the ViewModel's in-memory state.
         */
        const val KEY_ARE_DWOLLA_TOS_ACCEPTED = "areDwollaTosAccepted"
    }
    
    private
    /**
     * Holds only the running verify or retry subscription. Once that subscription terminates or is
     * disposed, isDisposed is true, and onVerifyButtonClick uses this to ignore clicks while a
     * request is still in flight.
     */
    var verifyActionDisposable: Disposable? = null
    
    /* Account info */
    
    val addressLine1 = MutableLiveData<String>()
    val addressLine2 = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    /**
     * Email and both names start from the stored account info and stay null when none is stored;
     * verifyInputs rejects empty names.
     */
    val emailAddress = MutableLiveData(prefs.getAccountInfo()?.email)
    val firstName = MutableLiveData(prefs.getAccountInfo()?.firstName)
    val lastName = MutableLiveData(prefs.getAccountInfo()?.lastName)
    // Phone number is formatted as (555) 555-5555
    val phoneNumber = MutableLiveData<String>()
    val ssn = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val tosAccepted = MutableLiveData(false)
    val zipCode = MutableLiveData<String>()
    
    val states = MutableLiveData(VerifyIdentityUtils.stateMap.keys.toTypedArray())
    
    private
    /**
     * Set from the navigation arguments and switched to Retry by showRetryUi; it drives
     * currentSsnLength, setRetryVisibility and the choice between verifyCustomer and
     * retryCustomer.
     */
    var verificationStatus: VerificationStatus = VerificationStatus.Unverified
    private
    var debugVerificationStatus: VerificationStatus = VerificationStatus.Unverified
    
    private
    /**
     * Nullable on purpose: null means nothing has been saved yet, which lets onViewCreated tell a
     * restored value apart from a missing one.
     */
    var areDwollaTosAccepted by
    savedStateHandle.primitiveStateDelegate<Boolean?>(KEY_ARE_DWOLLA_TOS_ACCEPTED)
    
    /* UI data */
    
    val retryVisibility = MutableLiveData<Int>()
    /**
     * Holds a string resource id rather than text, so the view resolves the label itself.
     */
    val ssnText = MutableLiveData<Int>()
    
    /* Events */
    
    private
    val _dwollaLegalDocumentEvent = MutableLiveData<LiveEvent<Intent>>()
    val dwollaLegalDocumentEvent: LiveData<LiveEvent<Intent>>
        get() = _dwollaLegalDocumentEvent
    
    private
    val _scrollToTopEvent = MutableLiveData<LiveEvent<Unit>>()
    val scrollToTopEvent: LiveData<LiveEvent<Unit>>
        get() = _scrollToTopEvent
    
    /**
     * Must be called when the view is created.
     * @param args Navigation arguments with:
     * - areDwollaTosAccepted: Boolean indicating if the Dwolla ToS have been accepted.
     * - verificationStatus: Current verification status, see [VerificationStatus]
     */
    fun onViewCreated(args: VerifyIdentityFragmentArgs) {
        // A saved value wins over the argument; for example, if args say false but acceptDwollaTos
        // already saved true, the flag stays true and the terms are not accepted a second time.
        areDwollaTosAccepted = areDwollaTosAccepted ?: args.areDwollaTosAccepted
        this.verificationStatus = args.verificationStatus
        setRetryVisibility()
    }
    
    private
    fun setRetryVisibility() {
        if (verificationStatus == VerificationStatus.Retry) {
            retryVisibility.value = View.VISIBLE
            // The label asks for the full SSN in Retry mode, which matches FULL_SSN_LENGTH in
            // currentSsnLength.
            ssnText.value = R.string.full_social_security_number
        } else {
            retryVisibility.value = View.GONE
            ssnText.value = R.string.social_security_number
        }
    }
    
    /** Refreshes the customer's verification status. */
    fun onResume() {
        updateCustomerInfo(false)
    }
    
    /** Should be called when the verify button is clicked. */
    fun onVerifyButtonClick() {
        // Debounce clicks
        if (verifyActionDisposable == null || verifyActionDisposable?.isDisposed == true) {
            // Clears earlier field errors before revalidating, so only the current errors are
            // shown.
            onUiStateUpdated.value = ResetErrorsUiState
            
            debugVerificationStatus = VerificationStatus.Unverified
            
            if (verifyInputs()) {
                // The status decides the endpoint: Retry resubmits through retryCustomer, and
                // every other status goes through the create-and-verify flow.
                if (verificationStatus == VerificationStatus.Retry) retryCustomer() else verifyCustomer()
            }
        } // end debounce branch
    }
    
    private
    fun verifyCustomer() {
        postDisplayedLoadingState()
        
        // andThen subscribes createAndVerifyCustomer only after the terms acceptance completes,
        // and a failure in either step lands in onError. getCustomerInfo() runs while the chain is
        // built, so the form values are read at click time. On completion the status is fetched
        // again, with true, so a Retry result also scrolls to the top.
        verifyActionDisposable =
                acceptDwollaTos()
                        .andThen(
                                paymentsService.createAndVerifyCustomer(
                                        customerInfo = getCustomerInfo()
                                )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    postUiErrorState(
                                            errorText = errorMessagesProvider.getErrorMessage(
                                                    throwable = it
                                            )
                                    )
                                    postHiddenLoadingState()
                                    
                                    Logger.i(throwable = it) { "Failed to verify AP customer" }
                                },
                                onComplete = {
                                    updateCustomerInfo(true)
                                }
                        )
    }
    
    private
    fun acceptDwollaTos(): Completable {
        // Only a true flag skips the network; null or false fetches and accepts the current terms.
        return if (areDwollaTosAccepted == true) {
            Completable.complete()
        } else {
            // The current terms are fetched first to get their itemId. The flag is set only after
            // acceptance completes, so a failed acceptance is attempted again on the next click.
            paymentsService.getDwollaTermsOfService()
                    .flatMapCompletable { tos ->
                        paymentsService
                                .acceptDwollaTermsOfService(termsOfServiceId = tos.itemId)
                                .doOnComplete {
                                    areDwollaTosAccepted = true
                                }
                    }
        }
    }
    
    private
    fun retryCustomer() {
        postDisplayedLoadingState()
        
        // Unlike verifyCustomer, the retry call emits the new status itself, so it goes straight
        // to handleVerificationStatus with isStatusVerificationResult true. The error text here is
        // the throwable's message, not errorMessagesProvider's.
        verifyActionDisposable =
                paymentsService.retryCustomer(getCustomerInfo())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = {
                                    postHiddenLoadingState()
                                    postUiErrorState(
                                            errorText = it.message
                                    )
                                    postHiddenLoadingState()
                                },
                                onSuccess = { retryStatus ->
                                    handleVerificationStatus(
                                            verificationStatus = retryStatus,
                                            isStatusVerificationResult = true
                                    )
                                    postHiddenLoadingState()
                                }
                        )
    }
    
    /**
     * Gets verification status of user and updates UI appropriately.
     *
     * @param isPostVerificationAttempt If the status is being checked immediately after the user
     * attempted verification.
     */
    private
    /**
     * The value getCustomer emits is ignored; once the fetch succeeds, the status is read from
     * paymentsService.getIdentityVerificationState(). On error only the loading state is hidden,
     * and no error is shown. onResume passes false, so a Retry status found on resume switches the
     * form without scrolling.
     */
    fun updateCustomerInfo(isPostVerificationAttempt: Boolean) {
        postDisplayedLoadingState()
        
        paymentsService.getCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            postHiddenLoadingState()
                            Logger.i(throwable = it) { "Failed to get AP customer" }
                        }, onSuccess = {
                    val verificationStatus =
                            paymentsService.getIdentityVerificationState()
                    
                    handleVerificationStatus(verificationStatus, isPostVerificationAttempt)
                    postHiddenLoadingState()
                }
                )
                .addTo(disposable)
    }
    
    private
    fun showRetryUi(scrollToTop: Boolean) {
        postHiddenLoadingState()
        // Switching to Retry makes currentSsnLength return 9 and sends the next click to
        // retryCustomer. The SSN is cleared because a 4-character entry cannot pass the
        // 9-character check.
        verificationStatus = VerificationStatus.Retry
        setRetryVisibility()
        ssn.value = ""
        
        if (scrollToTop) postLiveEvent(_scrollToTopEvent, Unit)
    }
    
    /** Get current length of SSN required. */
    private
    fun currentSsnLength(): Int {
        return if (verificationStatus == VerificationStatus.Retry) {
            FULL_SSN_LENGTH
        } else {
            PARTIAL_SSN_LENGTH
        }
    }
    
    /** Verifies all inputs for errors, posts error for any invalid fields. */
    private
    /**
     * Every field is checked without stopping at the first failure, so each invalid field posts
     * its own error state in one pass and the result is false if any failed.
     */
    fun verifyInputs(): Boolean {
        var isValid = true
        if (addressLine1.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorNoAddressUiState()
            isValid = false
        }
        
        if (city.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorNoCityUiState()
            isValid = false
        }
        
        if (dateOfBirth.value.isNullOrEmpty() || !VerifyIdentityUtils.isValidDateOfBirth(dateOfBirth.value)) {
            onUiStateUpdated.value = ErrorNoDateOfBirthUiState()
            isValid = false
        } else {
            DateTimeUtils.getAccountablePaymentsDateTimeString(dateOfBirth.value!!)
        }
        
        if (firstName.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorNoFirstNameUiState()
            isValid = false
        }
        
        if (lastName.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorNoLastNameUiState()
            isValid = false
        }
        
        if (phoneNumber.value.isNullOrEmpty()) {
            onUiStateUpdated.value = ErrorNoPhoneNumberUiState()
            isValid = false
        }
        
        // In normal mode "1234" passes and "123456789" fails; in Retry mode the reverse holds. The
        // error text asks for the full SSN when either status is Retry.
        if (
            ssn.value.isNullOrEmpty()
            || (ssn.value?.length != currentSsnLength())
        ) {
            if (
                verificationStatus == VerificationStatus.Retry
                || debugVerificationStatus == VerificationStatus.Retry
            ) {
                onUiStateUpdated.value = ErrorNoSsnUiState(R.string.error_no_full_ssn)
            } else {
                onUiStateUpdated.value = ErrorNoSsnUiState()
            }
            isValid = false
        }
        
        // State must be exactly 2 characters
        if (state.value.isNullOrEmpty() || (state.value?.length != 2)) {
            onUiStateUpdated.value = ErrorNoStateUiState()
            isValid = false
        }
        
        // Only an explicit false fails this check; tosAccepted starts as false, so the box must be
        // ticked.
        if (tosAccepted.value == false) {
            onUiStateUpdated.value = ErrorTosNotAcceptedUiState
            isValid = false
        }
        
        // The zip code must be exactly 5 characters, so "12345-6789" is rejected.
        if (zipCode.value.isNullOrEmpty() || (zipCode.value?.length != ZIP_CODE_LENGTH)) {
            onUiStateUpdated.value = ErrorNoZipCodeUiState()
            isValid = false
        }
        
        return isValid
    }
    
    private
    fun getCustomerInfo(): CustomerInfo {
        // The non-null assertions depend on verifyInputs having passed first; addressLine2 is the
        // only optional field and is passed as it is.
        return CustomerInfo(
                addressLine1 = addressLine1.value!!,
                addressLine2 = addressLine2.value,
                city = city.value!!,
                dateOfBirth = dateOfBirth.value!!,
                emailAddress = emailAddress.value!!,
                firstName = firstName.value!!,
                lastName = lastName.value!!,
                phoneNumber = generateFullPhoneNumber(),
                ssn = ssn.value!!,
                state = state.value!!,
                zipCode = zipCode.value!!
        )
    }
    
    /*
     * Takes the value from phoneNumber and replaces all the characters so it is only digits.
     */
    private
    /**
     * Example: "(555) 555-5555" becomes "5555555555"; any other character, such as a leading "+",
     * is kept.
     */
    fun generateFullPhoneNumber(): String {
        return phoneNumber.value!!
                .replace("(", "")
                .replace(")", "")
                .replace("-", "")
                .replace(" ", "")
    }
    
    private
    /**
     * Suspended and Deactivated lead to the same screen, and Verified simply leaves this screen.
     * isStatusVerificationResult affects only whether Retry scrolls to the top. Any other status
     * is logged and nothing changes.
     */
    fun handleVerificationStatus(
            verificationStatus: VerificationStatus,
            isStatusVerificationResult: Boolean
    ) {
        when (verificationStatus) {
            VerificationStatus.Verified -> navigateUp()
            VerificationStatus.Document -> navigateTo(
                    VerifyIdentityFragmentDirections.goToDocumentVerification()
            )
            VerificationStatus.Suspended -> navigateTo(
                    VerifyIdentityFragmentDirections.goToPaymentsSuspended()
            )
            VerificationStatus.Deactivated -> navigateTo(
                    VerifyIdentityFragmentDirections.goToPaymentsSuspended()
            )
            VerificationStatus.Retry -> showRetryUi(isStatusVerificationResult)
            else -> Logger.i { "Ignoring $verificationStatus" }
        }
    }
    
    /**
     * The tapped span's text is compared with the localized span strings, so a text matching
     * neither does nothing.
     */
    fun onSpanClick(textClick: String) {
        when (textClick) {
            resourcesProvider.getString(R.string.privacy_policy_span) -> onDwollaPrivacyPolicyClick()
            resourcesProvider.getString(R.string.terms_of_service_span) -> onDwollaTosClick()
        }
    }
    
    private
    fun onDwollaTosClick() {
        // The terms of service open inside the app through navigation, while the privacy policy is
        // handed off as a view Intent.
        postNavDirections(VerifyIdentityFragmentDirections.goToTermsOfService())
    }
    
    private
    fun onDwollaPrivacyPolicyClick() {
        // The Intent is posted as an event for the observer to launch, and the ViewModel starts
        // nothing itself.
        postLiveEvent(_dwollaLegalDocumentEvent, Intent(Intent.ACTION_VIEW, Uri.parse(DWOLLA_PRIVACY_URL)))
    }
    
    /**
     * Back does not return to the previous screen; it deep-links to Home.
     */
    fun onBackPressed() {
        popUpToHome()
    }
    
    private
    fun popUpToHome() {
        deeplinkTo(navDeeplinkType = NavDeeplinkType.Home)
    }
    
    override fun onCleared() {
        super.onCleared()
        // verifyActionDisposable is not added to disposable, so it is disposed here to stop an
        // in-flight verify or retry.
        if (verifyActionDisposable?.isDisposed == false) verifyActionDisposable?.dispose()
    }
}
