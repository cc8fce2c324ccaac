/*
 * Converts the complete-room reply into a Completable. A successful reply completes, and a failed
 * one errors with a TPApiException that carries the reply's error code and message.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.CompleteRoomResponse
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object CompleteRoomFunction : Function<CompleteRoomResponse, CompletableSource> {
    override fun apply(it: CompleteRoomResponse): CompletableSource {
        return if (it.success) Completable.complete()
        else Completable.error(TPApiException(it.errorCode, it.errorMessage))
    }
}
