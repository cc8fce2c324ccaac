/*
 * ViewModel behind an account and match-status screen. It reads cached account, subscription and
 * unmatched-user data from prefs and the login service, and exposes them as LiveData fields for
 * the view to bind. It also turns button taps into navigation, deeplinks or ui-state events on
 * onUiStateUpdated. The view's onResume and onBiometricsEnrollmentResult both run an Rx call whose
 * outcome leads to updateUiState, which rebuilds every field from prefs. Rx subscriptions go into
 * the shared disposable. Some pref writes run in viewModelScope coroutines on Dispatchers.IO, and
 * the rest run on the calling thread.
 */
package com.drasatra.tpandroid.login.ui.matchstatus

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.SignupAction
import com.drasatra.tpandroid.core.tracking.models.SignupTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.ui.pendingmatch.PendingMatchDialogType
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.settings.ui.account.BasePhoneInputViewModel
import com.drasatra.tpandroid.settings.ui.account.MfaResult
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.biometrics.BiometricsType
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MatchStatusViewModel @Inject constructor(
    private val loginService: LoginService,
    private val biometricsService: BiometricsService,
    private val settingsService: SettingsService,
    private val purchasingService: PurchasingService,
    @ApplicationContext private val appContext: Context,
    internal val prefs: SharedPrefs,
    private val trackingService: TrackingService,
    internal val appSharedPrefs: AppSharedPrefs,
    private val debugPrefs: DebugSharedPrefs
) : BasePhoneInputViewModel() {

    /**
     * Read once when the model is built and never reassigned here, unlike accountInfo and
     * subscriptionInfo, which updateUiState re-reads from prefs on each pass.
     */
    private var unmatchedInfo: UnmatchedInfo? = loginService.unmatchedInfo
    private var accountInfo: TPAccountInfo? = prefs.getAccountInfo()
    private var subscriptionInfo: SubscriptionInfo? = prefs.getSubscriptionInfo()

    val biometricsEnabled = MutableLiveData(false)
    val childBirthday = MutableLiveData("")
    val childFirstName = MutableLiveData("")
    val coparentName = MutableLiveData("")
    val emailAddress = MutableLiveData("")
    val fullName = MutableLiveData("")
    val matchCode = MutableLiveData("")
    val matchColor = MutableLiveData(com.drasatra.tpandroid.core.ui.R.color.text_error_light)
    val matchStatus = MutableLiveData("")
    val mfaEnabled = MutableLiveData(false)
    /**
     * A fixed mask of fifteen bullet characters shown where the password would be; this model
     * never holds the real password.
     */
    val password = MutableLiveData("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022")
    val phone = MutableLiveData("")
    val planType = MutableLiveData("")
    val accountCreatedDate = MutableLiveData("")

    val matchedVisibility = MutableLiveData(GONE)
    /**
     * This is the inverse of matchedVisibility, so its first value is VISIBLE while
     * matchedVisibility starts at GONE.
     */
    val unmatchedVisibility = matchedVisibility.map { if (it == VISIBLE) GONE else VISIBLE }
    val matchedOnDate = MutableLiveData("")
    /**
     * matchedOnDate only acts as a trigger here. The result depends on unmatchedVisibility's value
     * at the moment a new date is set.
     */
    val matchedOnDateVisibility = matchedOnDate.map { if (unmatchedVisibility.value == VISIBLE) GONE else VISIBLE }

    /**
     * Set to true only for a matched user on the free tier; see the assignment in updateUiState.
     */
    private val isFreeMatchedUser = MutableLiveData(false)
    val freeVisibility = isFreeMatchedUser.map { if (it) VISIBLE else GONE }

    private val showMfaForm = MutableLiveData(false)
    val mfaFormVisibility = showMfaForm.map { if (it) VISIBLE else GONE }

    /**
     * Each source recomputes the OR of both flags. For example, if MFA is off and the user opens
     * the form, the value is true.
     */
    val mfaSwitchEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mfaEnabled) {
            value = it == true || showMfaForm.value == true
        }
        addSource(showMfaForm) {
            value = it == true || mfaEnabled.value == true
        }
    }

    val countryCodes: LiveData<Array<String>> = MutableLiveData(countryCodeList)
    /**
     * Defaults to the first entry of countryCodeList until updateUiState sets the code from the
     * stored phone number.
     */
    val selectedCountryCode = MutableLiveData(countryCodeList[0])
    /**
     * Guards the one-time observeForever registration in updateUiState.
     */
    private var countryCodeObserved = false
    /**
     * Prefilled only while blank, so text the user typed is not overwritten on later refreshes.
     */
    val mfaPhoneNumber = MutableLiveData("")

    //region Initialization
    fun onResume(context: Context?) {
        checkIfAccountIsMatched(context)
    }

    fun onBiometricsEnrollmentResult(context: Context?) {
        checkIfAccountIsMatched(context)
    }

    private fun checkIfAccountIsMatched(context: Context?) {
        // The emitted value is ignored. Success and error both call updateUiState, which takes the
        // match state from prefs, so the screen is redrawn either way.
        loginService.isAccountMatched()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Logger.i(throwable = error) { "Failed to get isAccountMatched" }
                    updateUiState(context)
                },
                onSuccess = {
                    updateUiState(context)
                }
            )
            .addTo(disposable)
    }

    private fun updateUiState(context: Context?) {
        // Uses the caller's context when one is given, otherwise the injected application context.
        val appContext = context ?: this.appContext

        // See if the user is matched
        val caseId = prefs.getUnmatchedUser()?.caseId
        // Any stored caseId counts as matched, even if isMatched() is false. For example, caseId
        // present and isMatched false gives unmatched = false, so the "yes" state is shown.
        val unmatched = caseId == null && !prefs.isMatched()

        if (unmatched) {
            matchedVisibility.value = GONE
            matchStatus.value = appContext.getString(R.string.no)
            matchColor.value = appContext.getColorResCompat(com.drasatra.tpandroid.core.ui.R.attr.textColorOutgoingPayment)
        } else {
            matchedVisibility.value = VISIBLE
            matchStatus.value = appContext.getString(R.string.yes)
            matchColor.value = appContext.getColorResCompat(com.drasatra.tpandroid.core.ui.R.attr.textColorIncomingPayment)
        }

        // Get subscription and determine the user's plan type
        subscriptionInfo = prefs.getSubscriptionInfo()

        if (subscriptionInfo != null) {
            // Maps the highest tier to a display label and a free flag. Only NONE counts as free.
            val (planName, isFree) = when (subscriptionInfo!!.highestTier) {
                SubscriptionTier.PREMIUM -> Pair(
                    ContextCompat.getString(appContext, R.string.premium),
                    false
                )

                SubscriptionTier.BASIC -> Pair(
                    ContextCompat.getString(appContext, R.string.standard),
                    false
                )

                SubscriptionTier.NONE -> Pair(
                    ContextCompat.getString(appContext, R.string.free),
                    true
                )

                SubscriptionTier.ESSENTIALS -> Pair(
                    ContextCompat.getString(appContext, R.string.essentials_plan),
                    false
                )
            }

            // The free-plan section appears only for matched users.
            isFreeMatchedUser.value = isFree && !unmatched
            planType.value = planName
        } else {
            isFreeMatchedUser.value = false
            planType.value = ""
        }

        // Get account info
        accountInfo = prefs.getAccountInfo()

        // If there is no account info, the email, name, biometrics and MFA fields keep their
        // previous values.
        if (accountInfo != null) {
            // Get the user's email
            emailAddress.value = accountInfo?.email

            // Get the user's full name
            fullName.value = accountInfo?.fullName

            // Get whether they have biometrics enabled
            biometricsEnabled.value = appSharedPrefs.isBiometricsEnabled()

            // Get whether they have MFA enabled
            mfaEnabled.value = accountInfo?.twoFactorEnabled

            // Overwritten just below by the unmatched record's created date whenever unmatchedInfo
            // exists.
            accountCreatedDate.value =
                DateTimeUtils.convertIsoDateTimeStringToUtcLocalDataTime(accountInfo!!.createdWhenUtcTime)
        }

        if (unmatchedInfo != null) {
            // Update the child's DOB and first name
            childBirthday.value = unmatchedInfo?.childDobString ?: ""
            childFirstName.value = unmatchedInfo?.childFirstName ?: ""
            matchCode.value = unmatchedInfo?.matchCode ?: ""

            // Get the account created date
            accountCreatedDate.value = DateTimeUtils.convertIsoDateTimeStringToUtcLocalDataTime(
                unmatchedInfo!!.createdWhenUtcTime
            )
        }

        // Get the matchedWhen date
        val utcTimeMatchedAt = accountInfo?.matchedWhenUtcTime ?: ""
        // An empty string is passed when no match date is stored. The result is only published for
        // matched users.
        val matchedAtString = DateTimeUtils.convertIsoDateTimeStringToUtcLocalDataTime(utcTimeMatchedAt)

        if (!unmatched)
            matchedOnDate.value = matchedAtString

        // Get the coparent's name
        val securedCoparentName = accountInfo?.coparentName
        // Missing parts become empty strings. A first name of "Sam" with a null last name gives
        // "Sam " with a trailing space, and both null give " ".
        val unsecuredCoparentName =
            "${unmatchedInfo?.coparentFirstName ?: ""} ${unmatchedInfo?.coparentLastName ?: ""}"

        // Unmatched users see the name from the unmatched record. Matched users see the name from
        // account info, which may be null.
        coparentName.value = if (unmatched) unsecuredCoparentName else securedCoparentName

        // Returns ("", localized "none") when no usable number exists, so a blank country code
        // marks "no phone".
        val (countryCode, phoneNumber) = determinePhoneNumber(
            context,
            accountInfo,
            unmatchedInfo
        )

        phone.value = phoneNumber

        // Registers the forever observer only once, so later refreshes don't stack duplicates.
        // Each change to selectedCountryCode emits CountryCodeUpdatedUiState. The !! requires
        // every selected value to be a key in countryCodeMap.
        if (!countryCodeObserved) {
            countryCodeObserved = true
            selectedCountryCode.map { countryCode ->
                val details = countryCodeMap[countryCode]!!
                onUiStateUpdated.value = CountryCodeUpdatedUiState(details.code)
            }.observeForever { }
        }

        // Assigned after the observer is registered, so this change reaches the mapping above.
        selectedCountryCode.value = RegexUtils.getCountryCode(
            accountInfo?.phoneNumber ?: unmatchedInfo?.phoneNumber
        )

        // Prefills the MFA field with the displayed number only when a real number was found and
        // the field is still empty.
        if (countryCode.isNotBlank() && mfaPhoneNumber.value.isNullOrBlank()) mfaPhoneNumber.value = phoneNumber
    }
    //endregion

    fun findMatch() {
        navigateTo(MatchStatusFragmentDirections.goToFindMatch())
    }

    //region Button Calls
    fun onBiometricsClicked() {

        // Enrollment-required and success each have their own state. Every other result is passed
        // to the error dialog state.
        when (val biometricType = biometricsService.checkForAuthentication()) {
            BiometricsType.EnrollmentRequired -> {
                onUiStateUpdated.value = EnrollBiometricsUiState
            }

            BiometricsType.Success -> {
                onUiStateUpdated.value = BiometricsEnrollmentSuccessfulUiState
            }

            else -> {
                onUiStateUpdated.value = ShowBiometricsErrorDialogUiState(biometricType)
            }
        }
    }

    fun onChangePasswordClicked() {
        navigateTo(MatchStatusFragmentDirections.goToChangePassword())
    }

    fun onChooseAPlanClicked() {
        navigateTo(MatchStatusFragmentDirections.goToAvailablePlans())
    }

    fun onRestoreSubscriptionClicked() {
        // The loading indicator is shown on subscribe and hidden on both outcomes. A fetched
        // subscription only counts as restored if its tier can access the mobile app; a network
        // error gives the same error dialog as an ineligible tier.
        disposable.add(
            settingsService.getSubscriptionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribe(
                    { subscriptionInfo ->
                        onUiStateUpdated.value = if (subscriptionInfo.highestTier.canAccessMobileApp()) {
                            OnRestorationSuccessDialogUiState
                        } else {
                            OnRestorationErrorDialogUiState
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        onUiStateUpdated.value = OnRestorationErrorDialogUiState
                    }
                )
        )
    }

    fun onCopyMatchCodeClicked(view: View) {
        val context = view.context
        // Requires matchCode to hold a non-null value.
        copyToClipboard(context, matchCode.value!!)
    }

    fun onDeleteAccountClicked() {
        onUiStateUpdated.value = OnDeleteAccountButtonSelectedUiState
    }

    fun onEditChildInfoClicked() {
        // Read fresh from loginService rather than the cached unmatchedInfo field. Nothing happens
        // unless both names are present.
        val coparentFirstName = loginService.unmatchedInfo?.coparentFirstName
        val coparentLastName = loginService.unmatchedInfo?.coparentLastName

        if (coparentFirstName != null && coparentLastName != null) {
            postNavDirections(
                MatchStatusFragmentDirections.goToAddChildInfo(
                    coparentFirstName,
                    coparentLastName
                )
            )
        }
    }

    fun onEditCoparentInfoClicked() {
        navigateTo(MatchStatusFragmentDirections.goToAddCoparent(false))
    }

    fun onEditNameClicked() {
        navigateTo(MatchStatusFragmentDirections.goToEditName())
    }

    fun onEditPhoneNumberClicked() {
        // Adds a boolean argument to the directions' bundle before navigating.
        navigateTo(MatchStatusFragmentDirections.goToEditPhoneNumber().apply {
            arguments.putBoolean("launchedFromMatchStatus", true)
        })
    }

    fun onLogoutClicked() {
        onUiStateUpdated.value = OnLogoutButtonSelectedUiState
    }

    fun onTwoFactorAuthenticationClicked() {
        // When MFA is on, the tap asks the view to confirm disabling. When it is off, the tap only
        // opens or closes the setup form.
        if (mfaEnabled.value == true) {
            onUiStateUpdated.value = DisableMfaUiState
        } else {
            showMfaForm.value = showMfaForm.value?.not()
        }
    }

    fun onSendCodeClicked() {
        val countryCode = selectedCountryCode.value
        val phoneNumber = mfaPhoneNumber.value

        // Clears any earlier error first, so a valid number leaves no stale message.
        onUiStateUpdated.value = InvalidMfaNumberUiState(null)

        if (countryCode == null || phoneNumber == null) {
            onUiStateUpdated.value = InvalidMfaNumberUiState(R.string.error_invalid_phone_number)
            return
        }

        if (phoneNumberIsValid(countryCode, phoneNumber)) {
            onUiStateUpdated.value = EnableMfaUiState(generateFullPhoneNumber(countryCode, phoneNumber))
        } else {
            onUiStateUpdated.value = InvalidMfaNumberUiState(R.string.error_invalid_phone_number)
        }
    }

    fun onMfaEnableSuccess(mfaResult: MfaResult) {
        // Only an explicit true counts as success; null or false leaves the form and flags
        // unchanged.
        if (mfaResult.success == true) {
            showMfaForm.value = false
            mfaEnabled.value = true
            prefs.setMfaEnabled(true)
        }
    }

    fun disableMfa() {
        disposable.add(
            settingsService.disableMfaSms(biometricsEnabled.value ?: false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { settings ->
                        viewModelScope.launch(Dispatchers.IO){
                            prefs.updateAuthorization(
                                settings.authToken,
                                settings.refreshToken ?: ""
                            )
                        }

                        prefs.setMfaCookie(null)
                        prefs.setMfaEnabled(false)

                        if(appSharedPrefs.isBiometricsEnabled()){
                            viewModelScope.launch(Dispatchers.IO){
                                appSharedPrefs.updateBiometricToken(
                                    settings.newBiometricsToken ?: "",
                                    settings.newBiometricsExpiration ?: ""
                                )
                            }
                        }

                        mfaEnabled.value = false
                    },
                    {
                        postUiErrorState(it.message)
                    }
                )
        )
    }

    fun toggleBiometrics() {
        // The new value is based on the stored pref, not the LiveData. The UI updates at once,
        // while the write happens on IO.
        val enabled = !appSharedPrefs.isBiometricsEnabled()
        biometricsEnabled.value = enabled

        viewModelScope.launch(Dispatchers.IO) {
            appSharedPrefs.setBiometricsEnabled(enabled)
        }
    }

    fun sendInvitation() {
        navigateTo(MatchStatusFragmentDirections.goToSendInvitation(matchCode.value!!))
    }

    fun handleDialogType(dialogType: PendingMatchDialogType?) {
        // Only these two dialog types do anything; null or any other type is ignored.
        if (dialogType == PendingMatchDialogType.DELETE_ACCOUNT)
            deleteAccount()

        if (dialogType == PendingMatchDialogType.LOGOUT)
            logOut()
    }

    private fun deleteAccount() {
        disposable.add(
            loginService.deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Tracking and navigation to login happen only after the server delete
                        // succeeds.
                        trackingService.trackEvent(SignupTrackingEvent(SignupAction.DeletedAccount))
                        navigateTo(MatchStatusFragmentDirections.goToLogin())
                    },
                    { postUiErrorState(it.message) }
                )
        )
    }

    private fun logOut() {
        // Clears every local store and logs out of purchasing, all on the calling thread, before
        // returning to login.
        loginService.deleteLocalData()
        appSharedPrefs.deleteData()
        trackingService.unIdentify()
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        purchasingService.logout()
        navigateTo(MatchStatusFragmentDirections.goToLogin())
    }

    //endregion

    //region Helpers
    private fun determinePhoneNumber(
        context: Context?,
        accountInfo: TPAccountInfo?,
        unmatchedInfo: UnmatchedInfo?
    ): Pair<String, String> {
        // The account's number is used first. The unmatched record's number is used only when the
        // account's is null or blank.
        var phoneNumber = accountInfo?.phoneNumber
        if (phoneNumber.isNullOrBlank()) {
            phoneNumber = unmatchedInfo?.phoneNumber
        }

        // With no number at all, the pair is ("+1", null), which falls into the "none" branch
        // below.
        val (countryCode, formattedNumber) =
            phoneNumber?.let { RegexUtils.formatPhoneNumber(it) } ?: Pair("+1", null)

        // Without a context, the literal "None" is used instead of the localized string.
        return if (formattedNumber.isNullOrBlank()) {
            val none = context?.let {
                ContextCompat.getString(it, com.drasatra.tpandroid.settings.R.string.none)
            } ?: "None"

            "" to none
        } else {
            countryCode to formattedNumber
        }
    }

    fun calculateSubstringBounds(fullText: String, substring: String): Pair<Int, Int> {
        // For "Read the Terms" and "Terms", start is 9 and end is 14. If the substring is missing,
        // start is -1, so "Terms" would give (-1, 4).
        val startIndex = fullText.indexOf(substring)
        val endIndex = startIndex + substring.length

        return Pair(startIndex, endIndex)
    }

    fun showPrivacyPolicy() {
        navigateTo(
            MatchStatusFragmentDirections.goToTOS().apply {
                // The same destination as showTermsOfService, told apart only by the integer type
                // argument: 1 here, 2 there.
                arguments.putInt("type", 1)
            }
        )
    }

    fun showTermsOfService() {
        navigateTo(
            MatchStatusFragmentDirections.goToTOS().apply {
                arguments.putInt("type", 2)
            }
        )
    }
    //endregion

    fun goToContactUs() {
        // Uses a deeplink rather than a generated direction, as restorationSuccessful does.
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    fun restorationSuccessful() {
        deeplinkTo(NavDeeplinkType.RestartApp)
    }
}
