/*
 * Wraps suspending blocks in Result values. The two runCatching helpers turn ordinary exceptions
 * into failures but let CancellationException propagate, so coroutine cancellation still works.
 */
package com.drasatra.tpandroid.utilities.result

import java.util.concurrent.CancellationException

/**
 * Runs the block and wraps its value in a Result, rethrowing cancellation exceptions
 * so coroutine cancellation is not swallowed.
 */
suspend inline fun <T> runCatchingCancellable(
    block: suspend () -> T
): Result<T> {
    return try {
        Result.success(block())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}

/**
 * Runs a block that already returns a Result, turning thrown exceptions into a failure
 * while rethrowing cancellation exceptions so coroutine cancellation is not swallowed.
 */
suspend inline fun <T> runCatchingCancellableResult(
    block: suspend () -> Result<T>
): Result<T> {
    return try {
        block()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}

/**
 * Unlike the helpers above, this catches nothing: any exception from block escapes, and only a
 * returned value becomes a success.
 */
suspend inline fun <T> toThrowingSuccessResult(block: suspend () -> T): Result<T> = Result.success(block())
