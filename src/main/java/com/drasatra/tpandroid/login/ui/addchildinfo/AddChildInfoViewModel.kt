/*
 * Validates a child's first name and birth date, then sends them with the coparent's names through
 * the login service. The birth date is converted from M/d/yyyy to yyyy-MM-dd on the way. On
 * success it stores account info and navigates to the match-status screen. If the update fails
 * with API code 1, it runs a second query to see whether the account is already matched, and
 * either opens the matched screen or shows an error. UI states go out through onUiStateUpdated,
 * and every Rx subscription is added to the inherited disposable. onLogoutClicked only asks for
 * the logout dialog, while handleLogout clears both preference stores and restarts the app through
 * a deeplink.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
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
class AddChildInfoViewModel @Inject constructor(
    private val loginService: LoginService,
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
    private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {

    val childFirstName = MutableLiveData<String>()
    val childDateOfBirth = MutableLiveData<String>() // Formatted as M/d/yyyy

    /**
     * Both coparent names are set from outside and sent unchanged; verifyInputs does not check
     * them, so they are submitted as empty strings if never assigned.
     */
    var coparentFirstName = ""
    var coparentLastName = ""

    val nameLength = 50

    fun onSubmitClicked() {
        // verifyInputs has already posted the matching error states, so an invalid form just stops
        // here.
        if (!verifyInputs()) return

        // verifyInputs rejected null or blank values, so these early returns only narrow the types
        // to non-null.
        val childName = childFirstName.value ?: return
        val birthday = childDateOfBirth.value ?: return

        // The birthday is reformatted between the two patterns, so "3/7/2015" is sent as
        // "2015-03-07". The request runs on the IO scheduler and its results arrive on the main
        // thread.
        disposable.add(
            loginService.updateInformation(
                coparentFirstName,
                coparentLastName,
                childName,
                with(DateTimeUtils) { birthday.formatDate("M/d/yyyy", "yyyy-MM-dd") }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        handleErrorBasedOnMatchedState(throwable)
                    },
                    onSuccess = {
                        getAccountInfo(it.coparentFirstName)
                    }
                )
        )
    }

    private fun handleErrorBasedOnMatchedState(throwable: Throwable) {
        Logger.i(throwable = throwable) { "updateInformation call failed" }

        // Only a TPApiException carrying this code leads to the matched-account check; every other
        // failure becomes a plain error state.
        if (throwable is TPApiException &&
            throwable.code == UPDATE_COPARENT_AND_CHILD_INFO_FAILED_DUE_TO_ALREADY_MATCHED_USER
        ) {
            Logger.i { "Double-checking if the account is already matched" }
            // The original throwable is passed along so that its message can still be shown if the
            // account turns out not to be matched.
            checkIfAccountIsMatched(throwable)
        } else {
            postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
        }
    }

    private fun checkIfAccountIsMatched(throwable: Throwable) {
        // If this lookup fails, its own error is shown; if it succeeds with false, the error from
        // the original update is shown instead.
        loginService.isAccountMatched()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                postUiErrorState(errorMessagesProvider.getErrorMessage(it))
            }, onSuccess = { isMatched ->
                if (isMatched) {
                    goToMatchedUi()
                } else {
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
            }).addTo(disposable)
    }

    private fun goToMatchedUi() =
        navigateTo(AddChildInfoFragmentDirections.goToMatchSuccessful())

    fun onLogoutClicked() {
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    fun handleLogout() {
        debugPrefs.deleteAllData()
        prefs.deleteAllData()
        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    /**
     * The coparent first name comes from the update response and may be null when it is passed to
     * storeAccountInfo.
     */
    private fun getAccountInfo(coparentFirstName: String?) {
        disposable.add(
            loginService.storeAccountInfo(coparentFirstName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        postNavDirections(AddChildInfoFragmentDirections.goToMatchStatus(false))
                    }, { error ->
                        postUiErrorState(error.message)
                    }
                )
        )
    }

    private fun verifyInputs(): Boolean {
        var valid = true
        // Resetting first clears errors from an earlier submit. Both checks always run, so two
        // empty fields post two error states, with the birthday error last.
        onUiStateUpdated.value = ErrorResetUiState

        if (childFirstName.value.isNullOrBlank()) {
            valid = false
            onUiStateUpdated.value = ShowChildInfoErrorUiState(ChildInfoErrorType.InvalidName)
        }

        if (childDateOfBirth.value.isNullOrBlank()) {
            valid = false
            onUiStateUpdated.value = ShowChildInfoErrorUiState(ChildInfoErrorType.InvalidBirthday)
        }

        return valid
    }

    companion object {
        /**
         * This value is compared against TPApiException.code in handleErrorBasedOnMatchedState.
         */
        private const val UPDATE_COPARENT_AND_CHILD_INFO_FAILED_DUE_TO_ALREADY_MATCHED_USER = 1
    }
}
