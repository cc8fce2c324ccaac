package com.drasatra.tpandroid.utilities.result

import kotlin.coroutines.cancellation.CancellationException

/**
 * Extension function for flat mapping two results together. If both results are successful, transform should be called and
 * it's result should be returned. If either result wasn't successful, the first failure should be returned.
 * @param other Second result to transform
 * @param transform Lambda that converts to a new result
 */
fun <T, S, R> Result<T>.flatMap(
    other: Result<S>,
    transform: (value1: T, value2: S) -> Result<R>,
): Result<R> {
    // The receiver is checked first, so when several results failed, its exception is returned and
    // the later failures are dropped.
    exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    // Both results are known to be successful here, so getOrThrow cannot throw. Anything thrown by
    // transform propagates instead of becoming a failure.
    return transform(getOrThrow(), other.getOrThrow())
}

/**
 * Extension function for flat mapping three results together. If all results are successful, transform should be called and
 * it's result should be returned. If any result wasn't successful, the first failure should be returned.
 * @param other1 Second result to transform
 * @param other2 Third result to transform
 * @param transform Lambda that converts to a new result
 */
fun <T0, T1, T2, R> Result<T0>.flatMap(
    other1: Result<T1>,
    other2: Result<T2>,
    transform: (value1: T0, value2: T1, value3: T2) -> Result<R>,
): Result<R> {
    // Checks run in argument order (receiver, other1, other2), so the earliest failure is the one
    // returned.
    exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other1.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other2.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    // This point is reached only when all three results succeeded, so transform never sees a
    // missing value.
    return transform(getOrThrow(), other1.getOrThrow(), other2.getOrThrow())
}

/**
 * Extension function for flat mapping four results together. If all results are successful, transform should be called and
 * it's result should be returned. If any result wasn't successful, the first failure should be returned.
 * @param other1 Second result to transform
 * @param other2 Third result to transform
 * @param other3 Fourth result to transform
 * @param transform Lambda that converts to a new result
 */
fun <T0, T1, T2, T3, R> Result<T0>.flatMap(
    other1: Result<T1>,
    other2: Result<T2>,
    other3: Result<T3>,
    transform: (value1: T0, value2: T1, value3: T2, value4: T3) -> Result<R>,
): Result<R> {
    // Same order as the other overloads: receiver, then other1 to other3, with the earliest
    // failure returned.
    exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other1.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other2.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    other3.exceptionOrNull()?.run {
        return Result.failure(this)
    }
    // Exceptions from transform are not caught and escape to the caller.
    return transform(
        getOrThrow(),
        other1.getOrThrow(),
        other2.getOrThrow(),
        other3.getOrThrow(),
    )
}

/**
 * Replaces the exception of a failure by [transform]'s; a success is kept as it is.
 */
inline fun <T> Result<T>.mapFailure(transform: (Throwable) -> Throwable): Result<T> =
    fold(onSuccess = { Result.success(it) }, onFailure = { Result.failure(transform(it)) })

/**
 * Like mapCatching, but a CancellationException thrown by [transform] is rethrown, so coroutine cancellation
 * is not turned into a failure.
 */
inline fun <T, R> Result<T>.mapCatchingCancellable(transform: (T) -> R): Result<R> =
    fold(
        onSuccess = { value ->
            try {
                Result.success(transform(value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        },
        onFailure = { Result.failure(it) }
    )

/**
 * The same outcome without its value.
 */
fun <T> Result<T>.toUnitResult(): Result<Unit> = map { }
