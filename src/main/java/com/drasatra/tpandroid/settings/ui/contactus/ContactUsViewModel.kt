/*
 * Backs the contact-us form. It loads a fixed list of category labels from resources and holds the
 * form fields as two-way LiveData. On send it validates them and files either a logged-in or an
 * anonymous support ticket through SettingsService. Validation results and outcomes are reported
 * by assigning ContactUsUiState objects to onUiStateUpdated, while the loading display and the
 * send button follow each request's lifecycle. Requests run on the io scheduler, deliver on the
 * main thread and are added to disposable.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.livedata.asLiveData
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Login state is read from prefs once at construction for the banner visibility, and again on
 * every send for validation and for choosing the ticket type.
 */
@HiltViewModel
internal class ContactUsViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val prefs: SharedPrefs,
    private val trackingService: TrackingService,
    private val logger: Logger,
    @ApplicationContext context: Context
) : BaseViewModel() {

    private val contactOptionsMap = MutableLiveData<List<Pair<String, String>>?>(emptyList()) // key = api name, value = string label
    /**
     * Exposes only the labels, in list order, as an array for the spinner; the `!!` holds because
     * the source starts as an empty list and is only ever set to a non-null list.
     */
    val contactOptions = contactOptionsMap.map { it!!.map { pairs -> pairs.second }.toTypedArray() }
    /**
     * Holds the chosen label, not the api name; getCategoryOptionForDisplayText turns it back into
     * the api name at send time.
     */
    val selectedOption = MutableLiveData<String?>()
    val emailAddress = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val issueText = MutableLiveData<String?>()

    private val _notLoggedInVisibility = MutableLiveData<Int>().apply {
        // Computed once at construction, so a later login or logout does not change it.
        value = if (isLoggedIn()) View.GONE else View.VISIBLE
    }
    val notLoggedInVisibility: LiveData<Int>
        get() = _notLoggedInVisibility.asLiveData()

    /**
     * Starts false so verifyInputs rejects a send until the box is ticked.
     */
    val tosChecked = MutableLiveData<Boolean>().apply { value = false }

    /**
     * True when idle; displayLoadingUi sets it false while a request is running, so the user
     * cannot send twice.
     */
    private val _buttonActive = MutableLiveData(true)
    val buttonActive: LiveData<Boolean>
        get() = _buttonActive

    private val _offlineBannerIsVisible = MutableLiveData<LiveEvent<Boolean>>()
    val offlineBannerIsVisible: LiveData<LiveEvent<Boolean>>
        get() = _offlineBannerIsVisible.asLiveData()

    init {
        getContactUsCategories(context)
    }

    fun onSendInquiryClicked() {
        // Clears any earlier error state before validation may set new ones.
        onUiStateUpdated.value = ResetErrorUiState
        if (verifyInputs()) {
            if (isLoggedIn()) {
                createTicket()
            } else {
                createAnonymousTicket()
            }
        }
    }

    fun onNetworkChange(networkAvailable: Boolean) {
        // Emits a one-shot event that is true only when the network is gone and the user is not
        // logged in; for example, offline with no stored userId gives true, while offline and
        // logged in gives false.
        _offlineBannerIsVisible.postLiveEvent(!networkAvailable && notLoggedInVisibility.value == View.VISIBLE)
    }

    private fun createAnonymousTicket() {
        val issue = issueText.value
        // Resolves the label back to its api name; if no label matches, category is null and the
        // guard below sends nothing and emits no state.
        val category = getCategoryOptionForDisplayText(selectedOption.value)
        val email = emailAddress.value
        val name = fullName.value
        // verifyInputs has already checked these fields, so this guard mainly narrows the types
        // for the call.
        if (issue != null && category != null && email != null && name != null) {
            settingsService.createAnonymousTicket(
                reason = issue,
                category = category,
                emailAddress = email,
                fullName = name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { displayLoadingUi(true) }
                .doOnError { displayLoadingUi(false) }
                .doOnComplete { displayLoadingUi(false) }
                .subscribeBy(
                    onError = {
                        logger.i(throwable = it) { "createAnonymousTicket failed" }
                        postUiErrorState(it.message)
                    },
                    onComplete = {
                        onUiStateUpdated.value = TicketCreatedUiState(email)
                    }
                )
                .addTo(disposable)
        }
    }

    private fun createTicket() {
        val issue = issueText.value
        val category = getCategoryOptionForDisplayText(selectedOption.value)
        // The email comes from stored account info rather than the form and is used only for the
        // success state; the request itself sends only reason and category.
        val email = prefs.getAccountInfo()?.email
        if (issue != null && category != null && email != null) {
            settingsService.createTicket(reason = issue, category = category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { displayLoadingUi(true) }
                .doOnError { displayLoadingUi(false) }
                .doOnComplete { displayLoadingUi(false) }
                .subscribeBy(
                    onError = {
                        postUiErrorState(it.message)
                    },
                    onComplete = {
                        trackingService.trackEvent(ActionTrackingEvent(
                            actionEvent = ActionEvent.FeedbackButton,
                            feature = TrackingFeatureNames.Settings))
                        onUiStateUpdated.value = TicketCreatedUiState(email)
                    }
                )
                .addTo(disposable)
        }
    }

    /**
     * The result's contents are ignored; any result leads back to the previous screen.
     */
    fun onTicketCreatedResult(result: TicketCreatedResult) {
        navigateUp()
    }

    /**
     * A user counts as logged in whenever stored account info has a non-null userId.
     */
    private fun isLoggedIn() = prefs.getAccountInfo()?.userId != null

    /**
     * @return True if the inputs are valid, false otherwise
     */
    private fun verifyInputs(): Boolean {
        // All checks run instead of returning at the first failure, so each failing field assigns
        // its own state in the order email, name, reason, terms, issue, and the last one assigned
        // stays as the current value.
        var inputsValid = true

        if (!isLoggedIn()) {
            // The email must be non-null and pass RegexUtils.isValidEmail; null text and invalid
            // text both fail.
            if (emailAddress.value?.let { RegexUtils.isValidEmail(it) } != true) {
                onUiStateUpdated.value = NoEmailAddressUiState
                inputsValid = false
            }
            if (fullName.value.isNullOrEmpty()) {
                onUiStateUpdated.value = NoNameUiState
                inputsValid = false
            }
        }

        if (selectedOption.value.isNullOrEmpty()) {
            onUiStateUpdated.value = NoReasonSelectedUiState
            inputsValid = false
        }
        // Only an explicit false fails here; the field starts false, so an untouched box is
        // rejected.
        if (tosChecked.value == false) {
            onUiStateUpdated.value = TosNotSelectedUiState
            inputsValid = false
        }
        if (issueText.value.isNullOrEmpty()) {
            onUiStateUpdated.value = NoIssueDetailsUiState
            inputsValid = false
        }

        return inputsValid
    }

    private fun displayLoadingUi(show: Boolean) {
        if (show) postDisplayedLoadingState() else postHiddenLoadingState()
        // postValue lets this run from whatever thread the stream callbacks use; the button is
        // enabled exactly when loading is hidden.
        _buttonActive.postValue(!show)
    }

    private fun getContactUsCategories(context: Context) {
        val resources = context.resources
        // Each pair maps an api name to a localized label, and the list order is the order shown
        // in the spinner.
        val categories = listOf<Pair<String, String>>(
            "calling" to resources.getString(R.string.category_accountable_calling),
            "attachments" to resources.getString(R.string.category_attachments),
            "createaccount" to resources.getString(R.string.category_creating_account),
            "dv" to resources.getString(R.string.category_domestic_violence),
            "free" to resources.getString(R.string.category_free),
            "notifications" to resources.getString(R.string.category_notifications),
            "other" to resources.getString(R.string.category_other),
            "payment" to resources.getString(R.string.category_payment),
            "profinquiry" to resources.getString(R.string.category_professional_inquiry),
            "errormessage" to resources.getString(R.string.category_received_error_message),
            "records" to resources.getString(R.string.category_records),
            "signin" to resources.getString(R.string.category_sign_in),
            "suggestion" to resources.getString(R.string.category_suggestion),
            "timestamp" to resources.getString(R.string.category_timestamps),
            "event" to resources.getString(R.string.category_coparenting_and_coffee_event)
        )
        // postValue applies the list later on the main thread, so right after construction
        // contactOptionsMap still holds the empty list and lookups return null until it lands.
        contactOptionsMap.postValue(categories)
    }

    /**
     * @param displayText The chosen display text of the category spinner.
     *
     * <br><br>
     *
     * Performs a lookup in the contactOptionsMap and returns the api name whose label matches the display text,
     * or null if there is none.
     */
    private fun getCategoryOptionForDisplayText(displayText: String?): String? {
        if (displayText == null) return null
        // Returns the api name of the first pair whose label equals the text, so the sign-in label
        // gives "signin"; an unknown label gives null.
        return contactOptionsMap.value?.find { it.second == displayText }?.first
    }
}
