/*
 * Rx function that returns the incoming Flowable with every item, and its completion, shifted five
 * seconds later, while errors pass on without delay.
 */
package com.drasatra.tpandroid.calling.service

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal object PollCoparentStatusDelay : Function<Flowable<Any>, Publisher<*>> {

    override fun apply(it: Flowable<Any>): Publisher<*> {
        return it.delay(5, TimeUnit.SECONDS)
    }
}
