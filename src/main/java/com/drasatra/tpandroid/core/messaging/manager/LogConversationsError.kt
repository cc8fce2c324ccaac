/*
 * Side-effect consumer that logs a conversations-fetch error at info level without rethrowing it.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.functions.Consumer

internal object LogConversationsError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.i(throwable = throwable) { "Failed to getConversationsPaged" }
    }
}
