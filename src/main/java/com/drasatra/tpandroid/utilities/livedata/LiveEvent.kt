package com.drasatra.tpandroid.utilities.livedata

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a value meant to be consumed once; the atomic flag lets only one caller, on any thread,
 * win it.
 */
class LiveEvent<T>(private val content: T) {
    private val handled = AtomicBoolean(false)

    /** Get the value, unless it's already been handled (returns null) **/
    val value: T?
        get() = when (handled.compareAndSet(false, true)) {
            true -> content
            false -> null
        }

    /** Peek at the current value, regardless of if it's been handled **/
    fun peekValue() = content

    /** Check if this event has been handled **/
    fun isHandled() = handled.get()

    /** Mark this event as handled **/
    fun handle() = handled.set(true)

    /** Mark this event as handled, and return its last state **/
    fun checkThenMarkHandled() = handled.getAndSet(true)

    /**
     * Runs handler only if no earlier call had marked the event handled.
     */
    fun handle(handler: (T) -> Unit) {
        if (!checkThenMarkHandled())
            handler(peekValue())
    }
}
