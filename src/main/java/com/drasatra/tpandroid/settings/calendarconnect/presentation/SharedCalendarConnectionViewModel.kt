/*
 * Runs the calendar-connection screen as a single event loop: user intents and async results are
 * queued on one channel, handled one at a time, and passed to SharedCalendarStateReducer, which
 * returns the next UI state and a list of effects. External effects go to the UI through a shared
 * flow. Internal effects handle navigation or store the pending OAuth values. Async effects launch
 * coroutines that post their outcome back through onResult as new events. An atomic flag lets only
 * one connect, disconnect or resync run until a result that ends it arrives.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.settings.calendarconnect.domain.OAuthRedirectUriVerifier
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.AuthorizationResponse
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarStatusOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarSyncOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarTokenRevocationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.CalendarType
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.OAuthInitiationOutcome
import com.drasatra.tpandroid.settings.calendarconnect.domain.entity.RedirectUriResult
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.CreateCalendarTokenUseCase
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.ProvideClientIdUseCase
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.RefreshCalendarConnectionStatusUseCase
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.RevokeCalendarTokenUseCase
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.SyncCalendarUseCase
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class SharedCalendarConnectionViewModel @Inject constructor(
    private val createCalendarTokenUseCase: CreateCalendarTokenUseCase,
    private val refreshCalendarConnectionStatusUseCase: RefreshCalendarConnectionStatusUseCase,
    private val revokeCalendarTokenUseCase: RevokeCalendarTokenUseCase,
    private val provideClientIdUseCase: ProvideClientIdUseCase,
    private val syncCalendarUseCase: SyncCalendarUseCase,
    private val oAuthRedirectUriVerifier: OAuthRedirectUriVerifier,
    private val sharedCalendarStateReducer: SharedCalendarStateReducer,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher = mainDispatcher,
    ioDispatcher = ioDispatcher
) {

    // Current flow state
    private var authRequestState: String? = null
    /**
     * Both pending OAuth values are written only by the UpdateAuthPendingState effect and read
     * only in verifyAuthResponse, so a redirect that arrives before that effect is verified
     * against nulls.
     */
    private var pendingCodeVerifier: String? = null

    /**
     * Only handleEvent writes this state, but disconnectGoogleCalendar reads it from an IO
     * coroutine.
     */
    private val _sharedCalendarConnectionUiState = MutableStateFlow(CalendarConnectionUiState())
    internal val sharedCalendarConnectionUiState = _sharedCalendarConnectionUiState.asStateFlow()

    /**
     * One spare buffer slot lets a single effect be held without a subscriber.
     */
    private val _effects = MutableSharedFlow<SharedCalendarConnectionEffect.External>(extraBufferCapacity = 1)
    internal val effects: SharedFlow<SharedCalendarConnectionEffect.External> = _effects.asSharedFlow()

    /**
     * With unlimited capacity, trySend in onUserIntent and onResult cannot fail for lack of room.
     * onEach handles events one after another in send order.
     */
    private val _events = Channel<Event>(Channel.UNLIMITED)
    /**
     * Set when a mutating intent is accepted and cleared by onResult, so a second Connect,
     * Disconnect or ReSync tap while one is running is dropped.
     */
    private val processingMutationUserIntent = AtomicBoolean(false)

    private sealed interface Event {

        data class UserIntentEvent(val userIntent: UserIntent) : Event

        data class ResultEvent(val result: AsyncResult) : Event
    }

    init {
        // Sent before the collector below starts, and kept in the channel until it does. It is not
        // a mutating intent, so the flag is not touched.
        onUserIntent(UserIntent.RefreshConnectionState)

        // An exception from handleEvent is logged and ends this collection, so no later event is
        // handled after that.
        _events.consumeAsFlow()
            .onEach { event ->
                handleEvent(event)
            }.catch { e ->
                Logger.e(throwable = e) { "Failed to process event queue" }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs the block on the injected IO dispatcher and returns its value.
     */
    suspend fun <T> withIoDispatcher(block: suspend CoroutineScope.() -> T): T =
        withContext(ioDispatcher, block)

    fun onUserIntent(userIntent: UserIntent) {
        // For example, if ConnectClicked arrives while the flag is false, compareAndSet sets it to
        // true and the intent is queued. A ReSyncClicked before any ending result then fails
        // compareAndSet and is dropped with no state change. Non-mutating intents always pass.
        if (startsMutation(userIntent) && !processingMutationUserIntent.compareAndSet(false, true)) {
            return
        }
        _events.trySend(Event.UserIntentEvent(userIntent))
    }

    private fun onResult(result: AsyncResult) {
        // The flag is cleared before the result is queued, so a new mutating intent can be
        // accepted before this result is reduced. compareAndSet(true, false) does nothing when the
        // flag is already false.
        if (endsMutation(result)) processingMutationUserIntent.compareAndSet(true, false)
        _events.trySend(Event.ResultEvent(result))
    }

    /**
     * ConnectClicked, DisconnectCalendarConfirmed and ReSyncClicked are the intents that lock the
     * flag.
     */
    private fun startsMutation(userIntent: UserIntent) =
        userIntent is UserIntent.ConnectClicked ||
            userIntent is UserIntent.DisconnectCalendarConfirmed ||
            userIntent is UserIntent.ReSyncClicked

    /**
     * Every result clears the flag except these two. The connect flow stays locked from the
     * authorization request until the redirect or token outcome arrives. The 30-second SyncReady
     * result never unlocks anything.
     */
    private fun endsMutation(result: AsyncResult) =
        result !is AsyncResult.CreateAuthorizationRequestSuccess &&
            result !is AsyncResult.SyncReady

    private suspend fun handleEvent(
        event: Event,
    ) {
        val result = reduceEvent(event)
        // State is written before effects run, so async work launched below that reads state sees
        // the reduced value.
        _sharedCalendarConnectionUiState.update { result.uiState }

        result.effects.forEach { effect ->
            when (effect) {
                is SharedCalendarConnectionEffect.External -> _effects.emitWhenReady(effect)
                is SharedCalendarConnectionEffect.Internal -> handleInternalEffect(effect)
                is SharedCalendarConnectionEffect.AsyncEffect -> handleAsyncEffect(effect)
            }
        }
    }

    /**
     * Each branch launches its own coroutine and returns Unit at once, so the event loop never
     * waits on network work. The result comes back later as a separate event.
     */
    private fun handleAsyncEffect(effect: SharedCalendarConnectionEffect.AsyncEffect) = when (effect) {
        is SharedCalendarConnectionEffect.AsyncEffect.CreateAuthorizationRequest -> {
            viewModelScope.launch(ioDispatcher) {
                createAuthorizationRequest()
            }
            Unit
        }

        is SharedCalendarConnectionEffect.AsyncEffect.DisconnectCalendar -> {
            viewModelScope.launch(ioDispatcher) {
                disconnectGoogleCalendar()
            }
            Unit
        }

        is SharedCalendarConnectionEffect.AsyncEffect.EnableSyncButtonAfterDelay -> {
            viewModelScope.launch {
                // Runs on viewModelScope's own dispatcher and waits SYNC_DELAY_IN_SECONDS (30)
                // before posting SyncReady.
                delay(SYNC_DELAY_IN_SECONDS.seconds)
                onResult(AsyncResult.SyncReady)
            }
            Unit
        }

        is SharedCalendarConnectionEffect.AsyncEffect.HandleAppAuthRedirect -> {
            viewModelScope.launch(ioDispatcher) {
                handleAppAuthRedirect(effect.uri)
            }
            Unit
        }

        is SharedCalendarConnectionEffect.AsyncEffect.RefreshCalendarState -> {
            viewModelScope.launch(ioDispatcher) {
                // The outcome goes through handleCalendarStatusCheckOutcome, the same path used
                // after a token is created.
                refreshCalendarConnectionStatusUseCase
                    .getCalendarStatusWithRetry(1, calendarType = CalendarType.Google)
                    .also { handleCalendarStatusCheckOutcome(it) }
            }
            Unit
        }

        is SharedCalendarConnectionEffect.AsyncEffect.ResyncCalendar -> {
            viewModelScope.launch(ioDispatcher) {
                syncCalendar()
            }
            Unit
        }
    }

    private fun handleInternalEffect(effect: SharedCalendarConnectionEffect.Internal) {
        when (effect) {
            is SharedCalendarConnectionEffect.Internal.BackPressed -> onBackPressed(effect.navGraphContainer)
            is SharedCalendarConnectionEffect.Internal.UpdateAuthPendingState -> {
                // Stored here because the redirect is handled in a later event, after the reducer
                // has issued the authorization request.
                authRequestState = effect.authStateInput
                pendingCodeVerifier = effect.authCodeVerifier
            }
        }
    }

    private fun reduceEvent(event: Event): ReducerResult {
        // Reading the current value is consistent because only this sequential loop updates the
        // state.
        return when (event) {
            is Event.UserIntentEvent -> sharedCalendarStateReducer.reduceUserIntent(
                intent = event.userIntent,
                state = _sharedCalendarConnectionUiState.value
            )
            is Event.ResultEvent -> sharedCalendarStateReducer.reduceResult(
                result = event.result,
                state = _sharedCalendarConnectionUiState.value
            )
        }
    }

    private fun onBackPressed(deepLinkBackStackEntry: NavGraphContainer?) {
        // A non-null container means the screen was reached through a deep link, so back goes to
        // that stack entry. Otherwise it performs a plain navigateUp.
        if (deepLinkBackStackEntry != null) {
            deeplinkTo(
                NavDeeplinkType.DeepLinkBack,
                DeepLinkBundleHelper().buildDeepLinkBackBundle(deepLinkBackStackEntry)
            )
        } else {
            navigateUp()
        }
    }

    private companion object {
        /**
         * These are the query parameter names read from the OAuth redirect URI in toUriResult.
         */
        const val URI_QUERY_PARAM_CODE = "code"
        const val URI_QUERY_PARAM_ERROR = "error"
        const val URI_QUERY_PARAM_STATE = "state"
        const val SYNC_DELAY_IN_SECONDS = 30
    }

    private suspend fun syncCalendar() {
        // Both outcomes end the resync mutation and clear the flag.
        when (val outcome = syncCalendarUseCase()) {
            is CalendarSyncOutcome.Failure -> onResult(AsyncResult.CalendarSyncFailed(outcome))
            is CalendarSyncOutcome.Success -> onResult(AsyncResult.CalendarSyncSuccess)
        }
    }

    // region AuthFlow
    private fun createAuthorizationRequest() {
        // On success the request and code verifier go to the reducer, and the flag stays set. A
        // failure clears it.
        when (val outcome = provideClientIdUseCase.getGoogleAuthInitiationOutcome()) {
            is OAuthInitiationOutcome.Success -> {
                onResult(
                    AsyncResult.CreateAuthorizationRequestSuccess(
                        authorizationRequest = outcome.authorizationRequest,
                        codeVerifier = outcome.codeVerifier
                    )
                )
            }
            is OAuthInitiationOutcome.Failure -> {
                onResult(AsyncResult.CreateAuthorizationRequestFailure(outcome))
            }
        }
    }

    private suspend fun handleAppAuthRedirect(redirectUri: Uri?) {
        // A null URI is passed to the verifier as null. Only a successful verification leads to a
        // backend call.
        when (val verifyResult = verifyAuthResponse(redirectUri)) {
            is AuthorizationResponse.Failure -> onResult(AsyncResult.AuthRedirectFailure(verifyResult))
            is AuthorizationResponse.Success -> {
                sendAuthorizationCodeToBackend(
                    authorizationCode = verifyResult.authorizationCode,
                    codeVerifier = verifyResult.codeVerifier
                )
            }
        }
    }

    /**
     * The verifier receives the parsed query values together with the stored state and code
     * verifier from UpdateAuthPendingState.
     */
    private fun verifyAuthResponse(redirectUri: Uri?): AuthorizationResponse = oAuthRedirectUriVerifier.verify(
        redirectUriResult = redirectUri?.toUriResult(),
        authRequestState = authRequestState,
        pendingCodeVerifier = pendingCodeVerifier
    )

    private suspend fun sendAuthorizationCodeToBackend(authorizationCode: String, codeVerifier: String) {
        // On success the status outcome from token creation is reported like a status refresh, so
        // a connect ends with a CalendarStatusCheck result.
        when (val tokenResult = createCalendarTokenUseCase(authorizationCode, codeVerifier)) {
            is CreateCalendarTokenUseCase.CreateTokenResult.TokenCreationSucceeded -> handleCalendarStatusCheckOutcome(result = tokenResult.statusOutcome)
            is CreateCalendarTokenUseCase.CreateTokenResult.TokenCreationFailed -> onResult(AsyncResult.CalendarTokenCreateFailure(tokenResult.failure))
        }
    }
    // endregion

    private fun handleCalendarStatusCheckOutcome(result: CalendarStatusOutcome) {
        // All three mapped results end any running mutation. NotFound carries no payload.
        when (result) {
            is CalendarStatusOutcome.Failure -> onResult(AsyncResult.CalendarStatusCheckFailure(result))
            is CalendarStatusOutcome.Success -> onResult(AsyncResult.CalendarStatusCheckSuccess(result.status))
            is CalendarStatusOutcome.NotFound -> onResult(AsyncResult.CalendarStatusCheckNotFound)
        }
    }

    private suspend fun disconnectGoogleCalendar() {
        // With no known connection there is no email to revoke, so the failure is posted without
        // calling the use case.
        val connectionStatus = sharedCalendarConnectionUiState.value.calendarStatus
        if (connectionStatus == null) {
            onResult(AsyncResult.DisconnectFailedNoAccount)
        } else {
            // Revocation is keyed by the email of the current connection status.
            when (val outcome = revokeCalendarTokenUseCase(connectionStatus.email)) {
                is CalendarTokenRevocationOutcome.Success -> onResult(AsyncResult.DisconnectCalendarSuccess)
                is CalendarTokenRevocationOutcome.Failure -> onResult(AsyncResult.DisconnectCalendarFailed(outcome))
            }
        }
    }

    /**
     * getQueryParameter returns null for a missing parameter, so code, error and state may each be
     * null. Scheme and path may also be null.
     */
    private fun Uri.toUriResult() = RedirectUriResult(
        getQueryParameter(URI_QUERY_PARAM_CODE),
        getQueryParameter(URI_QUERY_PARAM_ERROR),
        getQueryParameter(URI_QUERY_PARAM_STATE),
        scheme,
        path
    )
}
