package com.drasatra.tpandroid.core.networking.utils

import kotlinx.coroutines.sync.Semaphore

/**
 * A [BlockingByteArray] is an extension to the [TaggedByteArray] that can be acquired
 * by only one user at a time through its [semaphore].
 *
 * A [BlockingByteArraySet] coordinates multiple [BlockingByteArray] in an allocation for a given
 * batch.
 */
class BlockingByteArray(tag: Any, size: Int) : TaggedByteArray(tag, size) {

    /**
     * One permit: whoever holds it owns the array until it is released.
     */
    val semaphore = Semaphore(1)
}
