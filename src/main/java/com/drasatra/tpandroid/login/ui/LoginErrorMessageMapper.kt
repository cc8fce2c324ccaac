/*
 * Turns a login failure into display text: bad-credential failures get a fixed string, and all
 * others go to the shared error message provider.
 */
package com.drasatra.tpandroid.login.ui

import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Inject
import retrofit2.HttpException

class LoginErrorMessageMapper @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val errorMessagesProvider: ErrorMessagesProvider,
) {

    internal fun getLoginErrorMessage(throwable: Throwable): String {
        return if (isInvalidLoginCredentialSignal(throwable)) {
            resourcesProvider.getString(R.string.error_invalid_login_attempt)
        } else {
            errorMessagesProvider.getErrorMessage(throwable)
        }
    }

    /**
     * Walks the cause chain from throwable itself until a null cause. A TPApiException with code 1
     * marks bad credentials.
     */
    private fun isInvalidLoginCredentialSignal(throwable: Throwable): Boolean {
        // Only the first API exception in the cause chain is checked; otherwise fall back to HTTP 401
        for (error in generateSequence(throwable) { it.cause }) {
            if (error is TPApiException) {
                if (error.code == 1) {
                    return true
                }
                // Any other API code ends only this loop, so the HTTP check below still runs. For
                // example, TPApiException(2) caused by HttpException(500) gives false.
                break
            }
        }

        generateSequence(throwable) { it.cause }.forEach { error ->
            if (error is HttpException) {
                // Only the first HttpException in the chain decides the result, so a
                // RuntimeException wrapping a 401 gives true.
                return error.code() == 401
            }
        }

        return false
    }
}
