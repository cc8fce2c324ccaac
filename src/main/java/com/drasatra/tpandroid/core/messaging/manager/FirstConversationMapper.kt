/*
 * Reduces a list of threads to its first element.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread

import io.reactivex.rxjava3.functions.Function

internal object FirstConversationMapper : Function<List<SecureMessagingThread>, SecureMessagingThread> {
    override fun apply(t: List<SecureMessagingThread>): SecureMessagingThread {
        // An empty list makes first() throw NoSuchElementException, which fails the stream.
        return t.first()
    }

}
