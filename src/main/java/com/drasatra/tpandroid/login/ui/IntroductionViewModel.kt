/*
 * Drives the introduction and login screen: it shows an intro with a background video until the
 * user moves on or a valid biometric token is found, then shows the login form or the biometric
 * button. Each login attempt runs as an RxJava chain on LoginService, and the resulting LoginType
 * goes through determineLoginTypePath to the MFA dialog, the unmatched-account checks or the
 * subscription check, each of which starts a further chain. loadingVisibility is set by these
 * chains and inverted into loginFormVisibility. The contact-us and live-chat mediators combine
 * that form visibility with a Zendesk flag, which only updates after onViewCreated starts its
 * collector. The emailAddress and password values are kept after the first attempt so that the MFA
 * follow-up can send them again.
 */
package com.drasatra.tpandroid.login.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.networking.models.MfaLoginInfo
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.login.R as LoginR
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.service.models.LoginType
import com.drasatra.tpandroid.login.ui.login.LoginErrorType
import com.drasatra.tpandroid.login.ui.login.OnLoginErrorReceivedUiState
import com.drasatra.tpandroid.login.ui.login.PauseBackgroundVideoUiState
import com.drasatra.tpandroid.login.ui.login.ResetLoginErrorUiState
import com.drasatra.tpandroid.login.ui.login.ShowBiometricPromptUiState
import com.drasatra.tpandroid.login.ui.login.StartBackgroundVideoUiState
import com.drasatra.tpandroid.login.ui.login.StopBackgroundVideoUiState
import com.drasatra.tpandroid.login.ui.mfa.MfaResult
import com.drasatra.tpandroid.login.utils.LoginBuildConfigProvider
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.asLiveData
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.toVisibility
import com.drasatra.tpandroid.utilities.zendesk.ZendeskProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt-injected ViewModel; disposable, onUiStateUpdated, navigateTo, deeplinkTo,
 * postNavDirections, postUiErrorState and showApiError are not declared here and come from the
 * BaseViewModel superclass.
 */
@HiltViewModel
class IntroductionViewModel @Inject constructor(
    private var loginService: LoginService,
    private val appSharedPrefs: AppSharedPrefs,
    private val logger: Logger,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val buildConfigValueProvider: LoginBuildConfigProvider,
    private val resourcesProvider: ResourcesProvider,
    private val zendeskProvider: ZendeskProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) :
    BaseViewModel(mainDispatcher, ioDispatcher) {
    /**
     * Set once in init to fixed drawable and color resource IDs, which observers read as resources
     * rather than raw colors.
     */
    val logoImageResId = MutableLiveData<Int>()
    val backgroundColorResId = MutableLiveData<Int>()
    val signInTextColorResId = MutableLiveData<Int>()
    /**
     * VISIBLE means the intro layer is showing; onGoToLoginClicked and checkForBiometricToken set
     * it to GONE, and it also gates starting and pausing the video.
     */
    val initialUiVisibility = MutableLiveData(View.VISIBLE)
    /**
     * Inverse of the intro: VISIBLE maps to GONE, while GONE or null maps to VISIBLE, so exactly
     * one of the intro and the login screen is shown.
     */
    val loginScreenVisibility: LiveData<Int> =
        initialUiVisibility.map { if (it != null && it == View.VISIBLE) View.GONE else View.VISIBLE }
    /**
     * Starts hidden; checkForBiometricToken is the only place in this class that reveals it.
     */
    val biometricsLoginVisibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    /**
     * Prefilled from prefs when the ViewModel is built, so a returning user's last email is
     * already filled in and also counts as present in loginWithMfa.
     */
    val emailAddress: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = appSharedPrefs.lastLoggedInEmailAddress
    }
    /**
     * No initial value, so it stays null until the input writes to it; verifyInputs treats null
     * and "" as invalid.
     */
    val password: MutableLiveData<String> = MutableLiveData()
    /**
     * Every login chain toggles this; loginFormVisibility hides the form while it is VISIBLE and
     * shows it for GONE or INVISIBLE.
     */
    val loadingVisibility = MutableLiveData(View.GONE)
    val loginFormVisibility: LiveData<Int> =
        loadingVisibility.map { if (it != null && it == View.VISIBLE) View.GONE else View.VISIBLE }
    /**
     * The public view is exposed read-only through asLiveData, and each network change is wrapped
     * in a LiveEvent.
     */
    private val _networkState = MutableLiveData<LiveEvent<Boolean>>()
    val networkState: LiveData<LiveEvent<Boolean>>
        get() = _networkState.asLiveData()
    /**
     * Mirrors zendeskProvider.isZendeskInitialized once setupCollectors runs; it starts false, so
     * live chat stays hidden until Zendesk reports that it is ready.
     */
    private val isZendeskInitialized = MutableLiveData(false)
    /**
     * Kept so that setupCollectors can cancel the previous collector before starting a new one.
     */
    private var zendeskCollectorJob: Job? = null
    /**
     * Starts VISIBLE, but each emission of either source in init recomputes it.
     */
    val contactUsVisibility = MediatorLiveData(View.VISIBLE)
    val liveChatVisibility = MediatorLiveData(View.VISIBLE)

    /**
     * Must be called for the Zendesk flag to update; without it isZendeskInitialized stays false
     * and only contact-us can show.
     */
    fun onViewCreated() {
        setupCollectors()
    }

    /**
     * Each mediator listens to two sources and recomputes using the other source's current value.
     * For example, with the form visible, Zendesk ready and live chat enabled, live chat gets true
     * and contact-us false; if Zendesk is not ready, the results swap; while loading hides the
     * form, both get false.
     */
    init {
        contactUsVisibility.addSource(loginFormVisibility) {
            val toVisibility = shouldDisplayContactUsOption(
                it == View.VISIBLE,
                isZendeskInitialized.value == true
            )
            // The local Boolean named toVisibility has no invoke, so the call resolves to the
            // imported ViewUtils function, which receives the Boolean as its argument.
            contactUsVisibility.apply { value = toVisibility(toVisibility) }
        }
        contactUsVisibility.addSource(isZendeskInitialized) {
            val toVisibility =
                shouldDisplayContactUsOption(
                    loginFormVisibility.value == View.VISIBLE,
                    it
                )
            contactUsVisibility.apply { value = toVisibility(toVisibility) }
        }
        liveChatVisibility.addSource(loginFormVisibility) {
            val toVisibility = shouldDisplayLiveChatOption(
                it == View.VISIBLE,
                isZendeskInitialized.value == true
            )
            liveChatVisibility.apply { value = toVisibility(toVisibility) }
        }
        liveChatVisibility.addSource(isZendeskInitialized) {
            val toVisibility =
                shouldDisplayLiveChatOption(
                    loginFormVisibility.value == View.VISIBLE,
                    it
                )
            liveChatVisibility.apply { value = toVisibility(toVisibility) }
        }
        logoImageResId.value = R.drawable.logo
        backgroundColorResId.value = R.color.color_day_night_scrim_with_alpha
        signInTextColorResId.value = R.color.color_day_night_on_primary_fixed
    }

    /**
     * The video is started only while the intro is still showing, so once the user has moved on or
     * the biometric path has hidden the intro, a late prepare callback does not restart it.
     */
    fun onVideoPrepared() {
        if (initialUiVisibility.value == View.VISIBLE) {
            onUiStateUpdated.postValue(StartBackgroundVideoUiState)
        }
    }

    /**
     * Uses the same guard as onVideoPrepared, so a pause is only sent while the intro video can be
     * playing.
     */
    fun onPause() {
        if (initialUiVisibility.value == View.VISIBLE) {
            onUiStateUpdated.postValue(PauseBackgroundVideoUiState)
        }
    }

    /**
     * Uses postLiveEvent, so it can be called from a network callback thread that is not the main
     * thread.
     */
    fun onNetworkChange(networkAvailable: Boolean) {
        _networkState.postLiveEvent(networkAvailable)
    }

    /**
     * All three must hold: the form is visible, Zendesk is initialised and the build config
     * enables live chat.
     */
    private fun shouldDisplayLiveChatOption(
        loginIsVisible: Boolean,
        zendeskInitialized: Boolean
    ) = loginIsVisible && zendeskInitialized && buildConfigValueProvider.isLiveChatEnabled()

    /**
     * True only when the form is visible and live chat is not offered, so contact-us and live chat
     * never show together and both hide with the form.
     */
    private fun shouldDisplayContactUsOption(
        loginIsVisible: Boolean,
        zendeskInitialized: Boolean
    ) = loginIsVisible && !shouldDisplayLiveChatOption(loginIsVisible, zendeskInitialized)

    /**
     * Acts only when a token exists and has not expired; otherwise the intro stays as it is.
     * Because it uses setValue, it must run on the main thread.
     */
    fun checkForBiometricToken() {
        if ((appSharedPrefs.getBiometricToken() != null
                    && !appSharedPrefs.isBiometricTokenExpired())
        ) {
            onUiStateUpdated.postValue(StopBackgroundVideoUiState)
            initialUiVisibility.value = View.GONE
            biometricsLoginVisibility.value = View.VISIBLE
        }
    }

    fun goToCreateAccountFlow() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToVerifyEmailFragment()
        )
    }

    /**
     * A no-op unless BuildConfigUtils allows debug settings in this build.
     */
    fun goToDebugSettings() {
        if (BuildConfigUtils.canAccessDebugSettings()) {
            deeplinkTo(
                NavDeeplinkType.DebugSettings
            )
        }
    }

    /**
     * Hides the intro before stopping the video; the stop is posted, so it reaches observers after
     * this synchronous visibility change.
     */
    fun onGoToLoginClicked() {
        initialUiVisibility.value = View.GONE
        onUiStateUpdated.postValue(StopBackgroundVideoUiState)
    }

    fun onContactSupportClicked() {
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    /**
     * This and the next four navigations share the TOS destination and differ only in the integer
     * "type" put into the generated directions' arguments bundle before navigating.
     */
    private fun showPrivacyPolicy() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToTOS().apply {
                arguments.putInt("type", 1)
            }
        )
    }

    private fun showTermsOfService() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToTOS().apply {
                arguments.putInt("type", 2)
            }
        )
    }

    private fun showHelpCenter() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToTOS().apply {
                arguments.putInt("type", 6)
            }
        )
    }

    /**
     * Public, unlike the span-driven variants, and it passes its own distinct "type" value.
     */
    fun showTermsOfServiceForAcceptance() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToTOS().apply {
                arguments.putInt("type", 4)
            }
        )
    }

    fun showPrivacyPolicyForAcceptance() {
        navigateTo(
            IntroductionFragmentDirections.actionLoginFragmentToTOS().apply {
                arguments.putInt("type", 5)
            }
        )
    }

    fun goToForgotPassword() {
        navigateTo(IntroductionFragmentDirections.goToForgotPasswordUi())
    }

    /**
     * Runs only after verifyInputs passes. Loading shows on subscribe and hides on error; on
     * success this chain leaves it alone and the follow-up step decides, for example resetUi after
     * a cancelled MFA dialog or doOnSuccess in getAccountInformation.
     */
    fun onLoginClicked() {
        if (verifyInputs()) {
            val email = emailAddress.value
            val pass = password.value
            // verifyInputs has already rejected nulls; this check also smart-casts the values for
            // the login call.
            if (email != null && pass != null) {
                disposable.add(
                    loginService.login(email, pass)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                        .doOnError { loadingVisibility.value = View.GONE }
                        .subscribe(
                            { loginType ->
                                determineLoginTypePath(loginType)
                                // The breadcrumb records success after routing has started, not
                                // after the whole login chain finishes.
                                Breadcrumb.login(true)
                            },
                            {
                                logger.i(throwable = it) { "Failed to login" }

                                Breadcrumb.login(false)
                                postUiErrorState(it.message)
                            }
                        )
                )
            }
        }
    }

    /**
     * Matches the clicked span text against localized strings, first match wins; unmatched text is
     * ignored. The context is only needed for live chat.
     */
    fun onSpanClick(
        context: Context,
        textClicked: String
    ) {
        if (textClicked == resourcesProvider.getString(LoginR.string.live_chat)) {
            onChatWithUsClick(context)
        } else if (textClicked == resourcesProvider.getString(LoginR.string.email_support)) {
            onContactSupportClicked()
        } else if (textClicked == resourcesProvider.getString(LoginR.string.privacy_policy)) {
            showPrivacyPolicy()
        } else if (textClicked == resourcesProvider.getString(LoginR.string.terms_of_service)) {
            showTermsOfService()
        } else if (textClicked == resourcesProvider.getString(LoginR.string.help_center)) {
            showHelpCenter()
        }
    }

    private fun onChatWithUsClick(
        context: Context
    ) {
        zendeskProvider.launchMessaging(context)
    }

    /**
     * Only hides loading; it does not clear the email, the password or any error state.
     */
    private fun resetUi() {
        loadingVisibility.value = View.GONE
    }

    /**
     * A null authCode is treated as the dialog closing without a code: loading is cleared and no
     * request is made.
     */
    fun onMfaResult(
        result: MfaResult
    ) {
        if (result.authCode != null) {
            loginWithMfa(result.authCode)
        } else {
            resetUi()
        }
    }

    /**
     * Credentials win whenever both fields hold values. When the password is null, it falls back
     * to the biometric token; with neither, nothing runs and loading is left unchanged.
     */
    private fun loginWithMfa(authCode: String) {
        if (emailAddress.value != null && password.value != null) {
            loginWithMfaAndBasicCredentials(
                authCode,
                emailAddress.value!!,
                password.value!!
            )
        } else if (appSharedPrefs.getBiometricToken() != null) {
            loginWithMfaAndBiometrics(authCode)
        }
    }

    /**
     * Sends the stored credentials with the MFA code and loginService.loginLogId, whose value is
     * held by the service. Any failure is shown as an invalid OTP code, whatever its cause.
     */
    private fun loginWithMfaAndBasicCredentials(
        authCode: String,
        emailAddress: String,
        password: String
    ) {

        disposable.add(
            loginService.login(
                MfaLoginInfo(
                    emailAddress = emailAddress,
                    password = password,
                    loginLogId = loginService.loginLogId,
                    mfaCode = authCode
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .doOnSuccess { loadingVisibility.value = View.GONE }
                .subscribe(
                    { loginType ->
                        determineLoginTypePath(loginType)
                    },
                    {
                        postUiErrorState(LoginR.string.error_invalid_otp_code)
                    }
                )
        )
    }

    /**
     * Mirrors the credentials variant but goes through loginWithBiometricsAndMfaChallenge, again
     * reporting every failure as an invalid OTP code.
     */
    private fun loginWithMfaAndBiometrics(authCode: String) {
        val loginInfo = MfaLoginInfo(
            emailAddress = "",
            password = "",
            loginLogId = loginService.loginLogId,
            mfaCode = authCode
        )

        disposable.add(
            loginService.loginWithBiometricsAndMfaChallenge(loginInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .doOnSuccess { loadingVisibility.value = View.GONE }
                .subscribe(
                    { loginType ->
                        determineLoginTypePath(loginType)
                    },
                    {
                        postUiErrorState(LoginR.string.error_invalid_otp_code)
                    }
                )
        )
    }

    /**
     * Only emits UI state with setValue, so it runs on the main thread; the request itself is made
     * in loginWithBiometrics.
     */
    fun onBiometricLoginClicked() {
        onUiStateUpdated.value = ShowBiometricPromptUiState
    }

    /**
     * This chain does not toggle loading. On error it prints the stack trace, then passes a
     * TPApiException's code to showApiError and shows a generic login error for anything else.
     */
    fun loginWithBiometrics() {
        disposable.add(
            loginService.loginWithBiometrics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loginType ->
                        determineLoginTypePath(loginType)
                    },
                    { error ->
                        error.printStackTrace()
                        if (error is TPApiException) {
                            showApiError(error.code)
                        } else {
                            postUiErrorState(LoginR.string.error_login_error)
                        }
                    }
                )
        )
    }

    private fun showMfaDialog() {
        postNavDirections(IntroductionFragmentDirections.openMfaRequestDialog())
    }

    /**
     * Three routes: RequiresMfa opens the MFA dialog, Unmatched fetches unmatched info, and
     * Matched checks the subscription, which can itself fall back to the unmatched login.
     */
    private fun determineLoginTypePath(loginType: LoginType) {
        when (loginType) {
            LoginType.RequiresMfa -> showMfaDialog()
            LoginType.Unmatched -> getUnmatchedInfo()
            LoginType.Matched -> getSubscriptionInfo()
        }
    }

    /**
     * Both conditions must hold: a subscription whose highest tier canAccessMobileApp. For
     * example, with hasSubscription true but a tier that cannot access the app, it goes to
     * performUnmatchedLogin and the match-status screen.
     */
    private fun getSubscriptionInfo() {
        disposable.add(
            loginService.getSubscriptionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .subscribe(
                    { subscriptionInfo ->
                        if (subscriptionInfo.hasSubscription && subscriptionInfo.highestTier.canAccessMobileApp()) {
                            getAccountInformation()
                        } else {
                            performUnmatchedLogin()
                        }
                    },
                    { throwable ->
                        logger.i(throwable = throwable) { "Failed to retrieve all required subscription info" }
                        postUiErrorState(throwable.message)
                    }
                )
        )
    }

    private fun getAccountInformation() {
        // This path does not navigate. On success it only sets loginService.loginSuccessful to
        // true, and errors are logged and shown.
        disposable.add(
            loginService.attemptLoginWithStoredTokens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .doOnSuccess { loadingVisibility.value = View.GONE }
                .map { loggedIn ->
                    if (!loggedIn) throw TPApiException(
                        0,
                        "Unable to retrieve account info, please try again later"
                    )
                    // A false result becomes a TPApiException with code 0, so the error branch
                    // logs it and shows its message; only true reaches the success handler.
                    loggedIn
                }
                .subscribe({
                    loginService.loginSuccessful.value = true
                }, { throwable ->
                    logger.i(throwable = throwable) { "Failed to getAccountInformation" }
                    postUiErrorState(throwable.message)
                })
        )
    }

    /**
     * The result is stored on loginService before branching. Saved co-parent info leads to
     * performUnmatchedLogin; otherwise it navigates to the created-account screen.
     */
    private fun getUnmatchedInfo() {
        disposable.add(
            loginService.getUnmatchedAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.INVISIBLE }
                .subscribe(
                    { unmatchedInfo ->
                        loginService.unmatchedInfo = unmatchedInfo

                        //If the unmatched info call succeeded, and there's no saved info, we need to send them to the createdAccount page
                        if (unmatchedInfo.hasCoparentInfoSaved()) {
                            performUnmatchedLogin()
                        } else {
                            navigateTo(IntroductionFragmentDirections.goToCreatedAccountUi())
                        }
                    },
                    { throwable ->
                        logger.i(throwable = throwable) { "Failed to complete all unmatched info retrieval steps" }
                        postUiErrorState(throwable.message)
                    }
                )
        )
    }

    /**
     * The emitted value is not inspected: any success navigates to match status with showPlans
     * false, and any error is logged and shown.
     */
    private fun performUnmatchedLogin() {
        disposable.add(
            loginService.attemptLoginWithStoredTokens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .doOnSuccess { loadingVisibility.value = View.GONE }
                .subscribeBy(onError = { throwable ->
                    logger.i(throwable = throwable) { "Failed to complete attemptLogin" }
                    postUiErrorState(throwable.message)
                }, onSuccess = {
                    navigateTo(
                        IntroductionFragmentDirections.goToMatchStatus(showPlans = false)
                    )
                })
        )
    }

    /**
     * First clears earlier errors, then checks each field independently, so both errors can be
     * emitted. For example, an empty email and an empty password emit INVALID_EMAIL and then
     * INVALID_PASSWORD and return false. It uses setValue, so it must be called on the main
     * thread.
     */
    private fun verifyInputs(): Boolean {
        var valid = true
        onUiStateUpdated.value = ResetLoginErrorUiState
        if (emailAddress.value == null || emailAddress.value!!.isEmpty() || !RegexUtils.isValidEmail(
                emailAddress.value!!
            )
        ) {
            onUiStateUpdated.value = OnLoginErrorReceivedUiState(LoginErrorType.INVALID_EMAIL)
            valid = false
        }
        if (password.value == null || password.value!!.isEmpty()) {
            onUiStateUpdated.value = OnLoginErrorReceivedUiState(LoginErrorType.INVALID_PASSWORD)
            valid = false
        }
        return valid
    }


    /**
     * Cancelling first stops repeated onViewCreated calls from stacking collectors. The job runs
     * in viewModelScope, so it ends when the ViewModel is cleared, and it uses postValue because
     * it collects on the IO dispatcher.
     */
    private fun setupCollectors() {
        zendeskCollectorJob?.cancel()
        zendeskCollectorJob = viewModelScope.launch(ioDispatcher) {
            zendeskProvider.isZendeskInitialized.collect { isZendeskInitialized.postValue(it) }
        }
    }
}
