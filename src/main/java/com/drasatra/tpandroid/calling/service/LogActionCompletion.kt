/*
 * Turns a log-action reply into a completion once the reply's error check has run.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.calling.service.response.LogActionResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object LogActionCompletion : Function<LogActionResponse, CompletableSource> {
    override fun apply(it: LogActionResponse): CompletableSource {
        // An exception from this check becomes the stream's error rather than a completion.
        it.checkForErrors()
        return Completable.complete()
    }
}
