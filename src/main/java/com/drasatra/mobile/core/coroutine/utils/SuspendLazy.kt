/*
 * A lazily made value whose maker suspends: the first get() runs the initializer (callers that come meanwhile wait
 * for it) and every later get() returns the same value. An initializer that throws runs again on the next get().
 */
package com.drasatra.mobile.core.coroutine.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SuspendLazy<T>(private val initializer: suspend () -> T) {
    private val mutex = Mutex()

    @Volatile
    private var holder: Result<T>? = null

    suspend fun get(): T {
        holder?.let { return it.getOrThrow() }
        return mutex.withLock {
            holder?.let { return@withLock it.getOrThrow() }
            initializer().also { holder = Result.success(it) }
        }
    }
}

fun <T> suspendLazy(initializer: suspend () -> T): SuspendLazy<T> = SuspendLazy(initializer)
