package com.drasatra.tpandroid.utilities.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * A flow of one-off events (navigation, intents, dismissals): nothing is replayed to later collectors.
 */
@Suppress("FunctionName")
fun <T> MutableEventFlow(): MutableSharedFlow<T> = MutableSharedFlow(replay = 0)

/**
 * Suspends until the flow has a collector and then emits [value], so that an event sent before the screen
 * collects is not lost.
 */
suspend fun <T> MutableSharedFlow<T>.emitWhenReady(value: T) {
    subscriptionCount.first { it > 0 }
    emit(value)
}

suspend fun MutableSharedFlow<Unit>.emitWhenReady() = emitWhenReady(Unit)
