/*
 * Turns a delete-account response into a Completable that clears local data on success and fails
 * otherwise.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Delete account result handler.
 */
class DeleteAccountResultHandler(
    private val loginService: LoginService,
) : Function<BaseResponse<Unit>, CompletableSource> {
    override fun apply(t: BaseResponse<Unit>): CompletableSource {
        // Runs the response's own error check before the success flag is consulted.
        t.checkForErrors()

        return if (t.success) {
            loginService.deleteLocalData()
            Completable.complete()
        } else {
            // A false success flag yields an error Completable carrying a TPApiException with code
            // 0.
            Completable.error(TPApiException(0, "Unable to delete account"))
        }
    }
}
