package com.drasatra.tpandroid.core.networking.utils

import java.io.Closeable
import kotlinx.coroutines.sync.Semaphore

/**
 * A set of [BlockingByteArray] which preallocates all the data it needs at the initialization.
 * Allocations to users which are data exchange agents be consumer or producer are controlled by
 * a semaphore.
 */
class BlockingByteArraySet(
    arrayCount: Int,
    arraySize: Int
) : Closeable {

    /**
     * There is one permit per array, so holding a permit guarantees that at least one array is
     * free.
     */
    private var _semaphore: Semaphore? = Semaphore(arrayCount)

    /**
     * allocation is controlled by tokens. Tokens are what [Semaphore]'s are.
     */
    private val semaphore: Semaphore
        get() = requireNotNull(_semaphore)

    /**
     * a linearly accessed set of [BlockingByteArray]
     */
    private var _arrays: MutableList<BlockingByteArray>? = mutableListOf<BlockingByteArray>()
        .apply {
            repeat(arrayCount) {
                // The tag is the array's index.
                this += BlockingByteArray(it, arraySize)
            }
        }

    private val arrays: MutableList<BlockingByteArray>
        get() = requireNotNull(_arrays)

    /**
     * Compare to the array count given at the initialization.
     */
    val arrayCount: Int get() = arrays.size

    /**
     * Compare to the array size set at the initialization.
     */
    val arraySize: Int get() = arrays.first().array.size

    /**
     * Get the first available array. If none suspends
     * @return a [BlockingByteArray] which can be used by the owner alone until it is released
     */
    suspend fun firstAvailable(): TaggedByteArray {
        // Suspends until an array is released; after that, first always finds a free array.
        semaphore.acquire()
        return arrays.first { it.semaphore.tryAcquire() }
    }

    /**
     * Release the [array]. Care should be taken not to cause deadlocks.
     * @param array which was acquired by the current thread of execution temporarily
     */
    fun release(array: TaggedByteArray) {
        (array as? BlockingByteArray)?.semaphore?.release()
        // The set's permit is returned even when the array is not a BlockingByteArray.
        semaphore.release()
    }

    override fun close() {
        // Every permit is released so suspended callers wake up. After that, any use of the set
        // throws from requireNotNull.
        arrays.forEach { array ->
            while (array.semaphore.availablePermits < 1) {
                array.semaphore.release()
            }
        }
        while (semaphore.availablePermits < arrayCount) {
            semaphore.release()
        }
        _arrays?.clear()
        _arrays = null
        _semaphore = null
    }
}
