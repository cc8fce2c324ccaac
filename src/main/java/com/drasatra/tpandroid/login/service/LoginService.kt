/*
 * Runs the login, sign-up, co-parent matching and terms-of-service calls against the backend and
 * turns their responses into Rx results or suspend values. Calls that need no session go through
 * the anonymous API, calls with the user's token through the authenticated API, and the post-match
 * calls through the unified API, which is awaited before each use. Sign-up is a sequence whose
 * steps share the mutable fields of this singleton: guid and emailAddress have to be set,
 * verifySignup stores the OTP code, and createAccount then sends both and logs in. Every
 * successful login goes through saveLoginInfo, which writes tokens, user and MFA cookie to
 * SharedPrefs, and loginType then reads the stored case id back.
 */
package com.drasatra.tpandroid.login.service

import android.content.Context
import com.drasatra.tpandroid.core.networking.ApiVersion
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.BuildConfig
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker
import com.drasatra.tpandroid.core.networking.hilt.annotation.AnonymousRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledRetrofit
import com.drasatra.tpandroid.core.networking.hilt.annotation.AuthEnabledUnifiedRetrofit
import com.drasatra.tpandroid.core.networking.models.MfaLoginInfo
import com.drasatra.tpandroid.core.networking.models.TPTermsOfService
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.service.models.AccountCreationResult
import com.drasatra.tpandroid.login.service.models.LoginType
import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.service.request.CreateAccountRequest
import com.drasatra.tpandroid.login.service.request.CreatePendingSignupRequest
import com.drasatra.tpandroid.login.service.request.LoginRequestMapper
import com.drasatra.tpandroid.login.service.request.OnboardingViewRequest
import com.drasatra.tpandroid.login.service.request.ResendVerifyCodeRequest
import com.drasatra.tpandroid.login.service.request.SendMatchCodeRequest
import com.drasatra.tpandroid.login.service.request.UpdateChildInfoRequest
import com.drasatra.tpandroid.login.service.request.UpdateCoparentInfoRequest
import com.drasatra.tpandroid.login.service.request.ValidateMatchCodeRequest
import com.drasatra.tpandroid.login.service.request.VerifyPendingSignupRequest
import com.drasatra.tpandroid.login.service.response.AccountMatchStatusResponse
import com.drasatra.tpandroid.login.service.response.CreateAccountResponse
import com.drasatra.tpandroid.login.service.response.LoginResponse
import com.drasatra.tpandroid.login.ui.coparent.MatchType
import com.drasatra.tpandroid.login.ui.coparent.SignUpInvitationMethodType
import com.drasatra.tpandroid.settings.service.response.SettingsResponseMapper
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.logwrapper.Logging
import com.drasatra.tpandroid.utilities.package_.getPackageInfoCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.await
import okhttp3.Credentials
import retrofit2.Retrofit

/**
 * One instance for the whole app, so the sign-up fields below keep their values between screens
 * until deleteLocalData clears some of them.
 */
@Singleton
class LoginService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val connectivityChecker: ConnectivityChecker,
    val sharedPrefs: SharedPrefs,
    val appSharedPrefs: AppSharedPrefs,
    private val headerProvider: TPApiHeaderProvider,
    private val logging: Logging,
    val trackingService: TrackingService,
    @AuthEnabledRetrofit authEnabledRetrofit: Retrofit,
    @AnonymousRetrofit anonymousRetrofit: Retrofit,
    @AuthEnabledUnifiedRetrofit private val authEnabledUnifiedRetrofit: Deferred<Retrofit>,
) {
    /**
     * Returned by updateInformation after both update calls succeed; this class never assigns it,
     * but the update mappers get this service and may.
     */
    var unmatchedInfo: UnmatchedInfo? = null

    /**
     * Built on first use, so Retrofit creates the proxy once for each service instance; it serves
     * the calls made before a session exists.
     */
    private val anonymousLoginApi by lazy {
        anonymousRetrofit.create(AnonymousLoginApi::class.java)
    }

    /**
     * Same lazy proxy, but over the Retrofit that carries the stored authorization, for calls made
     * on behalf of a signed-in user.
     */
    private val authenticatedLoginApi by lazy {
        authEnabledRetrofit.create(LoginApi::class.java)
    }

    /**
     * The unified API's Retrofit is built asynchronously, so the API is reached from suspend calls.
     */
    private suspend fun unifiedLoginApi(): UnifiedLoginApi =
        authEnabledUnifiedRetrofit.await().create(UnifiedLoginApi::class.java)

    /**
     * Exposed to other code; nothing in this class posts to it.
     */
    val loginSuccessful = SingleLiveEvent<Boolean>()
    /**
     * Must hold the sign-up address before createAccount, because the login that follows account
     * creation uses this field. saveLoginInfo also records this field, not the login parameter, as
     * the last logged-in address.
     */
    var emailAddress = ""
    /**
     * Sent as the pending sign-up id by verifySignup, resendVerificationEmail and createAccount;
     * this class only clears it, so it is set from outside before those calls.
     */
    var guid = ""
    /**
     * Set only when a login response asks for MFA, so the MFA step can refer back to that login
     * attempt.
     */
    var loginLogId = 0
    /**
     * Text for the MFA dialog, filled on the same path as loginLogId.
     */
    var mfaLoginMessage: String = ""

    /**
     * Holds the code only after verifySignup has confirmed it, so createAccount has to run after a
     * successful verifySignup.
     */
    private var otpCode = ""

    /**
     * A refresh token alone is enough, so true does not mean the access token is still valid.
     */
    fun canLogin(): Boolean {
        return sharedPrefs.authToken != null || sharedPrefs.refreshToken != null
    }

    /**
     * Clears the sign-up fields and all stored data, but leaves loginLogId, mfaLoginMessage and
     * unmatchedInfo as they are.
     */
    fun deleteLocalData() {
        emailAddress = ""
        guid = ""
        otpCode = ""
        sharedPrefs.deleteAllData()
    }

    /**
     * Creates the account from the verified sign-up and then logs in with emailAddress and the new
     * password. The result always arrives as a success value: a failed creation becomes
     * AccountCreationFailed and a failed login becomes LoginFailed.
     */
    fun createAccount(firstName: String, lastName: String, password: String): Single<AccountCreationResult> {
        val request = CreateAccountRequest(
            guid,
            otpCode,
            firstName,
            lastName,
            password,
            true,
            "App"
        )
        // Any error up to the start of the nested login, including one thrown by
        // createAccountSuspend, reaches the outer onErrorReturn and so reports
        // AccountCreationFailed.
        return anonymousLoginApi.createAccount(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V4),
            request
        ).flatMap { accountCreationResponse ->
            val unmatchedUser = LoginResponseMapper.getUnmatchedUser(accountCreationResponse)
            // The user id comes from the creation response, so logs are tagged before tokens are
            // stored.
            logging.setUserId(unmatchedUser.userId.toString())
            // Blocks the thread running this flatMap until the new tokens are written, so the
            // login below starts with them in place.
            runBlocking {
                createAccountSuspend(accountCreationResponse)
            }
            // Saved before the login so that loginType has a user to read if the login succeeds.
            sharedPrefs.setUnmatchedUser(unmatchedUser)
            Logger.v { "Created account: ${unmatchedUser.userId}" }
            trackingService.identifyUnmatchedUser()
            // Errors from the nested login are caught on this inner chain, so they never reach the
            // outer handler.
            login(emailAddress, password)
                .map(createAccountLoginMapper)
                .onErrorReturn { t ->
                    Logger.i(throwable = t) { "Failed to login after account creation" }
                    AccountCreationResult.LoginFailed(t)
                }
        }
            .onErrorReturn { t ->
                Logger.i(throwable = t) { "Failed to create account" }
                AccountCreationResult.AccountCreationFailed(t)
            }
    }

    /**
     * The delete call is made only after the connectivity check emits; the handler gets this
     * service so it can act on the result.
     */
    fun deleteAccount(): Completable {
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            authenticatedLoginApi.deleteUnmatchedAccount(
                headerProvider.getBackendApiVersionHeader()
            ).flatMapCompletable(deleteAccountMapper(this))
        }
    }

    /**
     * Runs without a connectivity check and without a session, so a user who is signed out can use
     * it.
     */
    fun forgotPassword(email: String): Completable {
        return anonymousLoginApi.forgotPassword(
            headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
            LoginRequestMapper.getForgotPasswordRequest(email)
        ).flatMapCompletable(forgotPasswordMapper)
    }

    /**
     * The saver runs only on success, so a failed call leaves the stored subscription info
     * unchanged.
     */
    fun getSubscriptionInfo(): Single<SubscriptionInfo> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.getUserSubscription(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V3)
            )
        }.map(subscriptionInfoMapper(SettingsResponseMapper))
            .doOnSuccess(subscriptionInfoSaver(sharedPrefs))
    }

    /**
     * The handler gets this service, so the result can be applied to it as well as returned.
     */
    fun getUnmatchedAccountInfo(): Single<UnmatchedInfo> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.getUnmatchedAccountInfo(
                headerProvider.getBackendApiVersionHeader()
            ).map(unmatchedAccountInfoMapper(this))
        }
    }

    /**
     * The co-parent's full name as the server has it, for the match success screen.
     */
    suspend fun getCoParentFullName(): String = getCoparentName().await()

    /**
     * Whether the user may still start a free trial, as the subscription call reports it.
     */
    suspend fun isFreeTrialEligible(): Boolean =
        authenticatedLoginApi.getUserSubscription(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
            .await().value?.isFreeTrialEligible ?: false

    /**
     * Whether the server wants the post-match paywall shown to this user.
     */
    suspend fun isEligibleForPostMatchPayWallScreen(): Boolean =
        unifiedLoginApi().getPostMatchEligibility(headerProvider.getBackendApiVersionHeader()).showPostMatchScreen

    /**
     * Records that the post-match paywall was shown, so the server stops asking for it.
     */
    suspend fun updatePostMatchViewStatus() {
        unifiedLoginApi().updatePostMatchViewStatus(
            headerProvider.getBackendApiVersionHeader(),
            OnboardingViewRequest(screen = POST_MATCH_SCREEN, platform = PLATFORM_ANDROID)
        ).checkForErrors()
    }

    /**
     * The response is turned into a plain string, which getCoParentFullName awaits.
     */
    internal fun getCoparentName(): Single<String> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.getCoparentName(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1)
            ).map(coparentNameMapper)
        }
    }

    /**
     * Reads the installed version code and name and asks the server whether that version may still
     * be used.
     */
    fun isValidAppVersion(): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfoCompat(packageName!!, 0)
            val versionCode = packageInfo.versionCode
            val versionName = packageInfo.versionName
            anonymousLoginApi.isVersionValid(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V2),
                LoginRequestMapper.getIsAppVersionValidQueryMap(versionCode, versionName!!)
            ).map(isValidAppVersionMapper)
        }
    }

    /**
     * Sends the address and password as a Basic credential in the login headers. The response
     * either asks for MFA, in which case nothing is saved, or is saved and reported as Matched or
     * Unmatched.
     */
    fun login(emailAddress: String, password: String): Single<LoginType> {
        val credential = Credentials.basic(emailAddress, password)
        return anonymousLoginApi.login(headerProvider.getLoginHeaders(credentials = credential))
            .map { response ->
                val loginId = LoginResponseMapper.requiresMfa(response)
                if (loginId != null) {
                    mfaLoginMessage = LoginResponseMapper.getMfaDialogMessage(response)
                    loginLogId = loginId
                    LoginType.RequiresMfa
                } else {
                    saveLoginInfo(response)
                    // Read after saveLoginInfo, so it reflects the case id of the user that was
                    // just stored.
                    loginType
                }
            }
    }

    /**
     * Biometric login that already carries the MFA answer, so the response is saved without the
     * MFA check. A missing or expired token throws here while the method runs, before any Single
     * is returned.
     */
    fun loginWithBiometricsAndMfaChallenge(mfaLoginInfo: MfaLoginInfo): Single<LoginType> {
        appSharedPrefs.getBiometricToken()?.let { biometricToken ->
            if (!appSharedPrefs.isBiometricTokenExpired()) {
                return anonymousLoginApi.login(
                    headerProvider.getBiometricLoginHeaders(
                        biometricToken = biometricToken,
                        mfaLoginInfo = mfaLoginInfo
                    )
                ).map { response ->
                    saveLoginInfo(response)
                    loginType
                }
            } else {
                // The token exists but has expired; this case carries status 302 and the
                // missing-token case 301, so callers can tell them apart.
                throw TPApiException(statusCode = 302, message = "Biometrics token is expired")
            }
        } ?: run {
            // No biometric token is stored.
            throw TPApiException(statusCode = 301, message = "Biometrics login error")
        }
    }

    /**
     * First biometric attempt; it may return RequiresMfa, and loginWithBiometricsAndMfaChallenge
     * then finishes the login. The token checks throw synchronously, the same way as in that
     * method.
     */
    fun loginWithBiometrics(): Single<LoginType> {
        appSharedPrefs.getBiometricToken()?.let { biometricToken ->
            if (!appSharedPrefs.isBiometricTokenExpired()) {
                return anonymousLoginApi.login(
                    headerProvider.getBiometricLoginHeaders(biometricToken)
                ).map { response ->
                    val loginId = LoginResponseMapper.requiresMfa(response)
                    if (loginId != null) {
                        mfaLoginMessage = LoginResponseMapper.getMfaDialogMessage(response)
                        loginLogId = loginId
                        LoginType.RequiresMfa
                    } else {
                        saveLoginInfo(response)
                        loginType
                    }
                }
            } else {
                throw TPApiException(statusCode = 302, message = "Biometrics token is expired")
            }
        } ?: run {
            throw TPApiException(statusCode = 301, message = "Biometrics login error")
        }
    }

    /**
     * Writes every part of a successful login. An auth token missing from the response is stored
     * as an empty string, while the refresh token and MFA cookie are taken as the mapper returns
     * them.
     */
    private fun saveLoginInfo(response: BaseResponse<LoginResponse>) {
        val unmatchedUser = LoginResponseMapper.getUnmatchedUser(response, emailAddress)
        logging.setUserId(unmatchedUser.userId.toString())
        val refreshToken = LoginResponseMapper.getRefreshToken(response)
        val mfaCookie = LoginResponseMapper.getMfaCookie(response)
        // Blocks until the authorization update has finished, so calls made after this map see the
        // new tokens.
        runBlocking {
            sharedPrefs.updateAuthorization(
                response.value?.authTokenMobile?.authToken ?: "",
                refreshToken
            )
        }
        sharedPrefs.setUnmatchedUser(unmatchedUser)
        sharedPrefs.mfaCookie = mfaCookie
        // Uses the emailAddress field, so a login whose field was never set records whatever that
        // field holds.
        appSharedPrefs.lastLoggedInEmailAddress = emailAddress
    }

    /**
     * A stored user with a case id counts as matched; a missing user or a null case id counts as
     * unmatched.
     */
    internal val loginType: LoginType
        get() {
            val caseId = sharedPrefs.unmatchedUser?.caseId
            return if (caseId != null) LoginType.Matched else LoginType.Unmatched
        }

    /**
     * False when no account info is stored, when the name is null, or when the name is empty.
     */
    fun hasCoparentInformation(): Boolean {
        return sharedPrefs.accountInfo?.coparentName?.isNotEmpty() ?: false
    }

    /**
     * The same test as loginType, so the two always agree on the stored user.
     */
    fun isUnmatched(): Boolean {
        return sharedPrefs.unmatchedUser?.caseId == null
    }

    /**
     * Completes an MFA login from the MFA headers. Earlier tokens are revoked first, then the new
     * login is saved in full.
     */
    fun login(mfaLoginInfo: MfaLoginInfo): Single<LoginType> {
        return anonymousLoginApi.login(
            headerProvider.getMfaLoginHeaders(mfaLoginInfo)
        ).map { response ->
            runBlocking {
                // Blocks the Rx thread while the revoke runs, so the old tokens are gone before
                // saveLoginInfo writes the new ones.
                prepareMfaLogin()
            }
            saveLoginInfo(response)
            loginType
        }
    }

    /**
     * The name passed in, which may be null, goes to the mapper together with this service, so it
     * can be stored with the fetched account info.
     */
    fun storeAccountInfo(coparentFirstName: String?): Completable {
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            authenticatedLoginApi.getAccountInfo(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                .flatMapCompletable(
                    storeAccountInfoMapper(
                        coparentFirstName,
                        this
                    )
                )
        }
    }

    /**
     * Fetches account info with the stored tokens. The value from the connectivity check is passed
     * to the handler as loggedIn, and the request is made whatever that value is.
     */
    fun attemptLoginWithStoredTokens(): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap { isOnline ->
            authenticatedLoginApi.getAccountInfo(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                .flatMap(
                    attemptLoginMapper(
                        this,
                        isOnline
                    )
                )
        }
    }

    /**
     * When the build flag is on, the user is marked as a trace user whatever the server sent, null
     * included.
     */
    internal fun setTraceUser(isTraceUser: Boolean?) {
        if (BuildConfig.OverrideTraceUser) {
            sharedPrefs.setTraceUser(true)
        } else {
            sharedPrefs.setTraceUser(isTraceUser)
        }
    }

    /**
     * The terms id goes into a query map, and the empty response becomes a Completable.
     */
    fun acceptGeneralTermsOfService(tosId: Int): Completable {
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            authenticatedLoginApi.acceptGeneralTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                LoginRequestMapper.getAcceptGeneralTermsOfServiceQueryMap(tosId)
            ).flatMapCompletable(acceptGeneralTermsOfServiceMapper)
        }
    }

    /**
     * Uses the same query map as hasUserAcceptedGeneralTermsOfService.
     */
    fun getGeneralTermsOfService(): Single<TPTermsOfService> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.getGeneralTermsOfService(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                LoginRequestMapper.hasUserAcceptedGeneralTosQueryMap()
            ).map(generalTermsOfServiceMapper)
        }
    }

    /**
     * The answer comes from the server on each call and is not cached here.
     */
    fun hasUserAcceptedGeneralTermsOfService(): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.hasAcceptedGeneralTos(
                headerProvider.getBackendApiVersionHeader(ApiVersion.V1),
                LoginRequestMapper.hasUserAcceptedGeneralTosQueryMap()
            ).map(hasUserAcceptedGeneralTermsMapper)
        }
    }

    /**
     * Sends again for the pending sign-up held in guid.
     */
    fun resendVerificationEmail(): Single<Boolean> {
        return anonymousLoginApi.resendVerificationCode(
            headerProvider.getBackendApiVersionHeader(),
            ResendVerifyCodeRequest(guid)
        ).map(resendVerificationEmailMapper)
    }

    /**
     * Starts a pending sign-up; the mapper turns the response into the String this Single emits.
     */
    fun sendEmailVerification(emailAddress: String, recaptcha: String = ""): Single<String> {
        return anonymousLoginApi.createPendingSignUp(
            headerProvider.getBackendApiVersionHeader(),
            CreatePendingSignupRequest(emailAddress, recaptcha)
        ).map(sendEmailVerificationMapper)
    }

    /**
     * EMAIL sends the input as the co-parent address with type 0, PHONE as the co-parent phone
     * with type 1. Any other value throws while the method runs, before the connectivity check.
     */
    fun sendMatchCode(input: String, matchType: SignUpInvitationMethodType): Completable {
        val request = when (matchType) {
            SignUpInvitationMethodType.EMAIL ->
                SendMatchCodeRequest(coParentEmail = input, type = 0)
            SignUpInvitationMethodType.PHONE ->
                SendMatchCodeRequest(coParentPhone = input, type = 1)
            else ->
                throw TPApiException(statusCode = 0, message = "Invalid Match Type, please select phone")
        }
        return connectivityChecker.isOnlineRx().flatMapCompletable {
            authenticatedLoginApi.sendMatchCode(
                headerProvider.getBackendApiVersionHeader(),
                request
            ).flatMapCompletable(sendMatchCodeMapper)
        }
    }

    /**
     * Builds both update Singles, then subscribes to them together through zip once online. If
     * either fails, zip fails; if both succeed, the result is the unmatchedInfo held at that
     * moment.
     */
    fun updateInformation(
        parentFirstName: String,
        parentLastName: String,
        childFirstName: String,
        childBirthDate: String
    ): Single<UnmatchedInfo> {
        // Each of these also checks connectivity itself, so the check runs three times in all.
        val childInfo = updateChildInfo(childFirstName, childBirthDate)
        val coparentInfo = updateCoparentInfo(parentFirstName, parentLastName)
        return connectivityChecker.isOnlineRx().flatMap {
            Single.zip(
                childInfo,
                coparentInfo,
                BiFunction { _, _ ->
                    unmatchedInfo!!
                })
        }
    }

    /**
     * The handler gets this service, so the child data can be applied to it.
     */
    private fun updateChildInfo(
        childFirstName: String,
        childBirthDate: String
    ): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.updateChildInformation(
                headerProvider.getBackendApiVersionHeader(),
                UpdateChildInfoRequest(childFirstName, childBirthDate)
            ).map(updateChildInfoMapper(this))
        }
    }

    /**
     * The names are passed to the mapper as well, so it can use the values that were sent.
     */
    fun updateCoparentInfo(
        parentFirstName: String,
        parentLastName: String
    ): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.updateCoparentInformation(
                headerProvider.getBackendApiVersionHeader(),
                UpdateCoparentInfoRequest(parentFirstName, parentLastName)
            ).map(updateCoparentInfoMapper(this, parentFirstName, parentLastName))
        }
    }

    /**
     * Only MATCH_ID is handled: the code is checked, then the result goes through
     * handleMatchStatus, with account info fetched. Any other type throws before anything is
     * subscribed.
     */
    fun validateMatch(input: String, matchType: MatchType): Single<Boolean> {
        return when (matchType) {
            MatchType.MATCH_ID -> validateMatchCode(input)
                .flatMap { handleMatchStatus(it, skipAccountInfo = false) }
            else -> throw TPApiException(statusCode = 0, message = "Invalid Match Type, please select phone")
        }
    }

    /**
     * The mapper turns the server's answer into whether the code matched.
     */
    private fun validateMatchCode(input: String): Single<Boolean> {
        return connectivityChecker.isOnlineRx().flatMap {
            authenticatedLoginApi.validateMatchCode(
                headerProvider.getBackendApiVersionHeader(),
                ValidateMatchCodeRequest(input)
            ).map(validateMatchCodeMapper)
        }
    }

    /**
     * Stores the match flag first, so it is written even when the value is false. When matched, it
     * refreshes account and subscription info; a failure in either refresh falls back to
     * isMatched, so the result never fails on their account.
     */
    internal fun handleMatchStatus(isMatched: Boolean, skipAccountInfo: Boolean): Single<Boolean> {
        sharedPrefs.setMatched(isMatched)
        if (isMatched) {
            val storedAccountInfo = if (skipAccountInfo) {
                Single.just(isMatched)
            } else {
                authenticatedLoginApi.getAccountInfo(headerProvider.getBackendApiVersionHeader(ApiVersion.V1))
                    .doOnSuccess { accountInfoResponse ->
                        val coparentName = sharedPrefs.accountInfo?.coparentName ?: ""
                        val accountInfo = LoginResponseMapper.getAccountInfo(
                            accountInfoResponse,
                            coparentName
                        )
                        sharedPrefs.setAccountInfo(accountInfo)
                    }
                    .map(accountSourceMapper(isMatched))
                    .onErrorReturn { isMatched }
            } as Single<Boolean>

            // Same fallback as above: a failed subscription call yields isMatched instead of an
            // error.
            val subscription =
                authenticatedLoginApi.getUserSubscription(headerProvider.getBackendApiVersionHeader(ApiVersion.V3))
                    .doOnSuccess { settingsResponse ->
                        sharedPrefs.setSubscriptionInfo(
                            SettingsResponseMapper.getSubscriptionInfo(settingsResponse))
                    }
                    .map(subscriptionSourceMapper(isMatched))
                    .onErrorReturn { isMatched }

            // Both refresh Singles are handed to the flat-mapper, which runs after the
            // connectivity check.
            return connectivityChecker.isOnlineRx().flatMap(handleMatchStatusFlatMapper(
                storedAccountInfo,
                subscription,
                isMatched
            ))
        }
        // Unmatched: nothing is fetched, and false is returned at once.
        return Single.just(isMatched)
    }

    /**
     * Checks the code against the pending sign-up in guid; the code is kept only when the server
     * confirms it, for createAccount to send.
     */
    fun verifySignup(otpCode: String): Single<Boolean> {
        val request = VerifyPendingSignupRequest(guid, otpCode)
        return anonymousLoginApi.verifyPendingSignup(headerProvider.getBackendApiVersionHeader(), request)
            .map { response ->
                val verified = LoginResponseMapper.verifyPendingSignup(response)
                if (verified) {
                    this.otpCode = otpCode
                }
                verified
            }
    }

    /**
     * Either local sign is enough: a stored match flag, or subscription info that has a
     * subscription. Only when neither is present does it ask the server.
     */
    fun isAccountMatched(): Single<Boolean> {
        val subscriptionInfo = sharedPrefs.subscriptionInfo

        // If there is already an indication from local storage that this user is matched, skip
        // making this API call
        return if (sharedPrefs.isMatched() || subscriptionInfo?.hasSubscription == true) {
            Single.just(true)
        } else {
            fetchIsAccountMatched()
        }
    }

    /**
     * A failed status call counts as unmatched (false). The follow-up lookup still runs on that
     * false, because onErrorReturn sits before the flatMap.
     */
    private fun fetchIsAccountMatched(): Single<Boolean> {
        return connectivityChecker.isOnlineRx()
            .flatMap {
                authenticatedLoginApi.isAccountMatched(headerProvider.getBackendApiVersionHeader(ApiVersion.V2))
                    .map(isAccountMatchedMapper(this))
                    .onErrorReturn { t ->
                        Logger.i(throwable = t) { "Failed to get isAccountMatched" }
                        false
                    }
                    .flatMap(isAccountMatchedFlatMapper(this))
            }
    }

    /**
     * Only an explicit false is logged; a null success field logs nothing.
     */
    internal fun logMatchStatusErrorIfPresent(
        baseResponse: BaseResponse<AccountMatchStatusResponse>
    ) {
        if (baseResponse.success == false) {
            Logger.v {
                """
                    Failed to get isAccountMatched: 
                    - code=${baseResponse.errorCode} 
                    - errorMessage="${baseResponse.errorMessage}"
                """.trimIndent()
            }
        }
    }

    /**
     * Stores the tokens of the new account before its user is saved and the login starts.
     */
    private suspend fun createAccountSuspend(response: CreateAccountResponse) {
        // Checked before anything is written, so the tokens are stored only when this call returns
        // normally.
        response.checkForErrors()
        // A response without a refresh token stores an empty string in its place.
        sharedPrefs.updateAuthorization(response.authToken, response.refreshToken?.refreshToken ?: "")
    }

    /**
     * Drops the tokens of an earlier session before the MFA login saves its own.
     */
    private suspend fun prepareMfaLogin() {
        // Runs inside runBlocking in login(mfaLoginInfo), before saveLoginInfo.
        sharedPrefs.revokeAuthorization()
    }

    // The Rx steps of the calls above, each one a class of this package.
    private val createAccountLoginMapper = LoginSucceededResultMapper
    private val forgotPasswordMapper = ForgotPasswordCompletion
    private val coparentNameMapper = ResponseBodyToString
    private val isValidAppVersionMapper = AppVersionValidMapper
    private val acceptGeneralTermsOfServiceMapper = AcceptGeneralTermsOfServiceCompletion
    private val generalTermsOfServiceMapper = GeneralTermsOfServiceMapper
    private val hasUserAcceptedGeneralTermsMapper = TosAcceptedMapper
    private val resendVerificationEmailMapper = ResendVerificationEmailMapper
    private val sendEmailVerificationMapper = SendEmailVerificationMapper
    private val sendMatchCodeMapper = SendMatchCodeMapper
    private val validateMatchCodeMapper = ValidateMatchCodeMapper
    /**
     * Receives this service, like the other handlers built by functions here, so it can work on
     * the service's state and prefs.
     */
    private fun deleteAccountMapper(service: LoginService) = DeleteAccountResultHandler(service)
    private fun subscriptionInfoMapper(mapper: SettingsResponseMapper.Companion) = BaseResponseToSubscriptionInfo
    private fun subscriptionInfoSaver(prefs: SharedPrefs) = SubscriptionInfoSaver(prefs)
    private fun unmatchedAccountInfoMapper(service: LoginService) = UnmatchedAccountInfoHandler(service)
    private fun storeAccountInfoMapper(coparentFirstName: String?, service: LoginService) =
        StoreAccountInfoMapper(coparentFirstName, service)
    /**
     * The value from the connectivity check arrives here as loggedIn.
     */
    private fun attemptLoginMapper(service: LoginService, loggedIn: Boolean) = AccountInfoLoginHandler(service, loggedIn)
    private fun updateChildInfoMapper(service: LoginService) = UpdateChildInfoMapper(service)
    private fun updateCoparentInfoMapper(service: LoginService, parentFirstName: String, parentLastName: String) =
        UpdateCoparentInfoMapper(service, parentFirstName, parentLastName)
    /**
     * The account refresh in handleMatchStatus maps to this constant, so its result is the match
     * flag and not the response.
     */
    private fun accountSourceMapper(matched: Boolean) = ConstantMatchedAccount(matched)
    /**
     * Likewise, the subscription refresh maps to the match flag.
     */
    private fun subscriptionSourceMapper(matched: Boolean) = ConstantMatchedSubscription(matched)
    /**
     * Combines the two refresh Singles with the flag after the connectivity check in
     * handleMatchStatus.
     */
    private fun handleMatchStatusFlatMapper(accountSource: Single<Boolean>, subscriptionSource: Single<Boolean>, matched: Boolean) =
        HandleMatchStatusFlatMap(accountSource, subscriptionSource, matched)
    /**
     * Maps the status response with access to this service; failures are replaced by false after
     * this step.
     */
    private fun isAccountMatchedMapper(service: LoginService) = AccountMatchedStatusHandler(service)
    /**
     * Runs on the mapped or fallback value from fetchIsAccountMatched, again with access to this
     * service.
     */
    private fun isAccountMatchedFlatMapper(service: LoginService) = MatchedAccountSubscriptionLookup(service)

    private companion object {
        /** The post-match paywall, as the onboarding calls number their screens. */
        const val POST_MATCH_SCREEN = 1
        /** This app's platform number, the same the calendar connection sends. */
        const val PLATFORM_ANDROID = 3
    }
}
