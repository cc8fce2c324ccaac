/*
 * Converts a send-match-code response into a Completable. Success completes, and failure errors
 * with a TPApiException that carries the server's code and message.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Unit

object SendMatchCodeMapper : Function<BaseResponse<Unit>, CompletableSource> {

    override fun apply(response: BaseResponse<Unit>): CompletableSource {
        return when (response.success) {
            true -> Completable.complete()
            // A null or blank server message falls back to code 801 and fixed wording, so the
            // error always has readable text.
            false -> when (response.errorMessage.isNullOrBlank()) {
                true -> Completable.error(
                    TPApiException(801, "Unable to send match code")
                )
                false -> Completable.error(
                    TPApiException(response.errorCode, response.errorMessage)
                )
            }
        }
    }
}
