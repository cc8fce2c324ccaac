/*
 * Logs a failed phone call recording request at debug level with the throwable attached; nothing
 * is rethrown.
 */
package com.drasatra.tpandroid.calling.service

import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.functions.Consumer

object RecordingRequestErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.d(throwable = it) { "Error requesting phone call recording" }
    }
}
