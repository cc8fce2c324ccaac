/*
 * Drives the screen for entering a co-parent's first and last name, prefilled from the login
 * service's unmatched info or left empty. Submitting validates both names, then either moves to
 * the child-information step with the names or, when updateChildInformation is false, sends them
 * to the login service. If that update fails with the already-matched code, a second call checks
 * whether the account is matched, leading to the match-successful screen or an error. Logout
 * clears both preference stores before restarting the app.
 */
package com.drasatra.tpandroid.login.ui.coparent

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.BaseViewModel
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
class AddCoparentViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val debugPrefs: DebugSharedPrefs,
    private val loginService: LoginService,
    private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {

    companion object {
        /**
         * Error code on a TPApiException meaning the update was refused because the user is
         * already matched; only this code triggers the matched-state check.
         */
        private const val COPARENT_INFO_UPDATE_FAILED_DUE_TO_ALREADY_MATCHED_USER = 1
    }

    val parentFirstName = MutableLiveData(loginService.unmatchedInfo?.coparentFirstName ?: "")
    val parentLastName = MutableLiveData(loginService.unmatchedInfo?.coparentLastName ?: "")

    /**
     * Chooses the submit path: true navigates to the child-info step without any service call,
     * false updates the co-parent info and navigates up on success.
     */
    var updateChildInformation = true

    val nameLength = 50

    fun onSubmitClicked() {
        if (verifyInputs()) {
            val firstName = parentFirstName.value
            val lastName = parentLastName.value
            if (lastName != null && firstName != null) {
                if (updateChildInformation) {
                    navigateTo(
                        AddCoparentFragmentDirections.goToAddChildInfo(
                            firstName,
                            lastName
                        )
                    )
                } else {
                    updateCoparentInformation()
                }
            }
        }
    }

    /**
     * Only reached after verifyInputs succeeded, so the non-null assertions hold. doOnSuccess and
     * doOnError run before the subscriber's callbacks, so loading is hidden before navigating up
     * or showing an error.
     */
    private fun updateCoparentInformation() {
        disposable.add(
            loginService.updateCoparentInfo(
                parentFirstName.value!!,
                parentLastName.value!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribeBy(
                    onError = { throwable ->
                        handleErrorBasedOnMatchedState(throwable)
                    },
                    onSuccess = {
                        navigateUp()
                    }
                )
        )
    }

    private fun handleErrorBasedOnMatchedState(throwable: Throwable) {
        Logger.i(throwable = throwable) { "Failed to updateCoparentInfo" }
        // Every other failure, including a TPApiException with another code, is shown as a UI
        // error straight away.
        if (throwable is TPApiException && throwable.code == COPARENT_INFO_UPDATE_FAILED_DUE_TO_ALREADY_MATCHED_USER) {
            Logger.i { "Double-checking if the user is already matched" }
            checkIfAccountIsMatched(throwable)
        } else {
            postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
        }
    }

    /**
     * No loading state is shown for this second call. If the check fails, its own error is shown;
     * if it reports not matched, the original update error is shown instead.
     */
    private fun checkIfAccountIsMatched(throwable: Throwable) {
            loginService.isAccountMatched()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    },
                    onSuccess = { isAccountMatched ->
                        if (isAccountMatched) {
                            goToMatchedUi()
                        } else {
                            postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                        }
                    }
                )
                .addTo(disposable)
    }

    private fun goToMatchedUi() {
        navigateTo(
            AddCoparentFragmentDirections.goToMatchSuccessful()
        )
    }

    fun onLogoutClicked() {
        onUiStateUpdated.value = ShowLogoutDialogUiState
    }

    fun handleLogout() {
        // Both stores are wiped before the restart deep link, so the restarted app does not see
        // the values they held.
        debugPrefs.deleteAllData()
        prefs.deleteAllData()

        deeplinkTo(NavDeeplinkType.RestartApp)
    }

    private fun verifyInputs(): Boolean {
        var inputsVerifiedSuccessfully = true
        // Clears earlier field errors first, then checks both fields without stopping early, so
        // each blank name posts its own error; an empty first name with last name Doe posts the
        // reset, then the first-name error, and returns false.
        onUiStateUpdated.value = ResetCoparentErrorUiState

        val firstName = parentFirstName.value
        if (firstName.isNullOrBlank()) {
            onUiStateUpdated.value = OnUpdateInfoErrorReceivedUiState(UpdateInfoErrorType.PARENT_FIRST_NAME_INVALID)
            inputsVerifiedSuccessfully = false
        }

        val lastName = parentLastName.value
        if (lastName.isNullOrBlank()) {
            onUiStateUpdated.value = OnUpdateInfoErrorReceivedUiState(UpdateInfoErrorType.PARENT_LAST_NAME_INVALID)
            inputsVerifiedSuccessfully = false
        }

        return inputsVerifiedSuccessfully
    }
}
