/*
 * Changes the user's password through the settings service within the shared base password view
 * model. On success it navigates up. A failure becomes either an inline current-password error or
 * a generic error message.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.content.Context
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val settingsService: SettingsService,
    private val errorMessagesProvider: ErrorMessagesProvider,
    @ApplicationContext context: Context,
    resourcesProvider: ResourcesProvider
) : BasePasswordViewModel<Unit>(context, resourcesProvider) {
    /**
     * Maps completion of the service call to a single Unit value to fit the base class's result
     * type.
     */
    override fun setPassword(currentPassword: String, newPassword: String): Single<Unit> =
        settingsService.changePassword(currentPassword, newPassword).toSingle { Unit }

    override fun onPasswordSuccess(result: Unit) {
        navigateUp()
    }

    override fun onPasswordFailure(throwable: Throwable) {
        // Walks the cause chain to the first TPApiException. Code 303 there shows the inline
        // current-password error: a wrapper around TPApiException(303) shows it, while
        // TPApiException(500) falls through to the generic message.
        var exception: Throwable? = throwable
        while (exception != null) {
            if (exception !is TPApiException) {
                exception = exception.cause
                continue
            } else if (exception.code == 303) {
                onUiStateUpdated.value = OnPasswordErrorUiState(
                    PasswordErrorType.INCORRECT_CURRENT_PASSWORD
                )
                return
            } else break
        }

        Logger.i(throwable = throwable) { "Password change failure" }
        val errorMessage: String = errorMessagesProvider.getErrorMessage(throwable)
        postUiErrorState(errorMessage)
    }
}
