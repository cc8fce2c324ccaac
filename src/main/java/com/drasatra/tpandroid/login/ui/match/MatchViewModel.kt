/*
 * Drives the screen where a user enters a match code to link their account with a co-parent.
 * Entered text arrives in matchId; onSubmitClicked checks its format locally, then calls
 * LoginService.validateMatch and navigates to the match-successful or add-coparent screen. Loading
 * state feeds buttonEnabled, so the button is disabled while a request is running. Every Rx
 * subscription is added to the inherited disposable. Logout first emits a dialog UI state, and
 * handleLogout then wipes both preference stores.
 */
package com.drasatra.tpandroid.login.ui.match

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.tracking.constants.SignupAction
import com.drasatra.tpandroid.core.tracking.models.SignupTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.login.service.models.UnmatchedInfo
import com.drasatra.tpandroid.login.ui.coparent.MatchType
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MatchViewModel @Inject constructor(
    private val loginService: LoginService,
    private val prefs: SharedPrefs,
    private val trackingService: TrackingService,
    private val debugPrefs: DebugSharedPrefs,
) : BaseViewModel() {

    private var unmatchedInfo: UnmatchedInfo? = null

    val matchIdErrorText = MutableLiveData<String>()
    val matchIdErrorResId = MutableLiveData<Int>()
    /**
     * Shows whichever error source changed last, so setting either one to null hides the error
     * even if the other still holds a value: set matchIdErrorResId, then set matchIdErrorText to
     * null, and the result is GONE.
     */
    val matchIdErrorVisibility = MediatorLiveData(GONE).apply {
        addSource(matchIdErrorText) { value = if (it == null) GONE else VISIBLE }
        addSource(matchIdErrorResId) { value = if (it == null) GONE else VISIBLE }
    }
    val matchId = MutableLiveData("")
    val loadingVisibility = MutableLiveData(GONE)
    /**
     * Stays false exactly while loadingVisibility is VISIBLE, which blocks a second submit while
     * validateMatch is running.
     */
    val buttonEnabled: LiveData<Boolean> = loadingVisibility.map { it != VISIBLE }

    init {
        // Fetched once when the view model is created; a failure is only logged and unmatchedInfo
        // stays null.
        disposable.add(
            loginService.getUnmatchedAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        unmatchedInfo = it
                    }, {
                        Logger.d(throwable = it) { "Failed to getUnmatchedAccountInfo upon init" }
                    },
                )
        )
    }

    /**
     * Only asks the UI to show the dialog; handleLogout does the actual logout.
     */
    fun onLogoutClicked() {
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    /**
     * Clears debug preferences, then regular preferences, and only then restarts the app, so the
     * restart starts with no stored data.
     */
    fun handleLogout() {
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    fun onSkipClicked() {
        navigateTo(MatchFragmentDirections.goToAddCoparent())
    }

    fun onSubmitClicked() {
        submitMatchID()
    }

    private fun submitMatchID() {
        // A null value is treated as an empty string and goes through the same format check.
        val matchId = matchId.value ?: ""
        if (RegexUtils.isValidMatchCode(matchId)) {
            // Clears any earlier local format error before the network call starts.
            matchIdErrorResId.value = null
            // Loading is shown on subscribe and hidden on both success and error, which also
            // re-enables the button through buttonEnabled.
            loginService.validateMatch(matchId, MatchType.MATCH_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = VISIBLE }
                .doOnError { loadingVisibility.value = GONE }
                .doOnSuccess { loadingVisibility.value = GONE }
                .subscribeBy(
                    onError = {
                        if (it is TPApiException && it.code == VALIDATION_FAILED_DUE_ALREADY_MATCHED_USER) {
                            // Only a TPApiException with this code leads to the matched-state
                            // check; every other failure shows the generic API error.
                            verifyAccountMatchedState()
                        } else {
                            showApiError(304)
                        }
                    },
                    onSuccess = { isValidated ->
                        if (isValidated) {
                            // Clears any earlier server-side error text before navigating away.
                            matchIdErrorText.value = null
                            moveToMatchedUi()
                            // Tracked only when validation succeeds, after navigation has been
                            // requested.
                            trackingService.trackEvent(SignupTrackingEvent(SignupAction.VerifyMatchid))
                        } else {
                            // A false result is handled the same way as a failed request.
                            showApiError(304)
                        }
                    }
                ).addTo(disposable)
        } else {
            // An invalid format never reaches the service; setting the resource id makes the error
            // visible through matchIdErrorVisibility.
            matchIdErrorResId.value = R.string.error_invalid_match_id
        }
    }

    /**
     * Validation fails when the user is already matched, so check the matched state
     * directly and navigate accordingly.
     */
    private fun verifyAccountMatchedState() {
        // No loading indicator is shown here; a failed check counts as unmatched, so the user is
        // sent to add a co-parent.
        loginService.isAccountMatched()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    navigateBasedOnMatchedState(false)
                },
                onSuccess = { isAccountMatched ->
                    navigateBasedOnMatchedState(isAccountMatched)
                }
            )
            .addTo(disposable)
    }

    private fun navigateBasedOnMatchedState(isAccountMatched: Boolean) {
        if (isAccountMatched) {
            moveToMatchedUi()
        } else {
            navigateTo(MatchFragmentDirections.goToAddCoparent())
        }
    }

    private fun moveToMatchedUi() {
        navigateTo(MatchFragmentDirections.goToMatchSuccessful())
    }

    companion object {
        /**
         * Compared against TPApiException.code in submitMatchID's error handler.
         */
        private const val VALIDATION_FAILED_DUE_ALREADY_MATCHED_USER = 5
    }
}
