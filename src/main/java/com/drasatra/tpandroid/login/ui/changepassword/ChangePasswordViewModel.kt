/*
 * Carries out the password change for the change-password screen by filling in
 * BasePasswordViewModel's hooks. setPassword calls SettingsService, and success navigates up.
 * Failure becomes either an incorrect-current-password state or a generic error message. errorText
 * is reset at the start of each update.
 */
package com.drasatra.tpandroid.login.ui.changepassword

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.settings.ui.account.BasePasswordViewModel
import com.drasatra.tpandroid.settings.ui.account.OnPasswordErrorUiState
import com.drasatra.tpandroid.settings.ui.account.PasswordErrorType
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlin.Unit

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    @ApplicationContext context: Context,
    resourcesProvider: ResourcesProvider
) : BasePasswordViewModel<Unit>(context, resourcesProvider) {

    private val _errorText = MutableLiveData<String?>(null)
    val errorText: LiveData<String?> = _errorText

    override fun updatePassword() {
        _errorText.value = null
        super.updatePassword()
    }

    /**
     * toSingle turns completion of the change call into a single Unit value; errors pass through
     * unchanged.
     */
    override fun setPassword(currentPassword: String, newPassword: String): Single<Unit> =
        settingsService.changePassword(currentPassword, newPassword).toSingle { Unit }

    override fun onPasswordSuccess(result: Unit) {
        navigateUp()
    }

    override fun onPasswordFailure(throwable: Throwable) {
        // Look through the cause chain for an API error with code 303
        var cause: Throwable? = throwable
        // Only the first TPApiException found decides the outcome: code 303 returns here with the
        // state, any other code breaks out to the generic path, and other throwables step to their
        // cause. For example, a RuntimeException wrapping TPApiException(303) matches on the
        // second link, while TPApiException(500) goes straight to the generic message.
        while (cause != null) {
            when (cause) {
                is TPApiException -> when (cause.code) {
                    303 -> {
                        onUiStateUpdated.value = OnPasswordErrorUiState(PasswordErrorType.INCORRECT_CURRENT_PASSWORD)
                        return
                    }

                    else -> break
                }

                else -> cause = cause.cause
            }
        }
        Logger.i(throwable = throwable) { "Password change failure" }
        val errorMessage = errorMessagesProvider.getErrorMessage(throwable)
        postUiErrorState(errorMessage)
    }
}
