package com.drasatra.tpandroid.utilities.exceptions

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern

/**
 * To be used when mapping domain exceptions to the presentation level.
 * If no exception in the chain is of type [DomainFailedToExecuteUiCallException],
 * or its message is not allowed to be shown in the UI,
 * the method will return null.
 */
fun Throwable?.getUiMessage(): String? {
    // Only the outermost DomainFailedToExecuteUiCallException is checked; a deeper one that allows
    // UI display is ignored.
    val ex = this.safelyCastOrGetCause<DomainFailedToExecuteUiCallException>()
    return if (ex?.canMessageBeShownInUi == true) ex.message else null
}

inline fun <reified T : Throwable> Throwable?.isOrHasCauseOf(predicate: (T) -> Boolean = { true }): Boolean {
    val cause = this.safelyCastOrGetCause<T>()
    return cause != null && predicate.invoke(cause)
}

// Applies the predicate to the first exception in the chain that is an instance of one of the given types.
fun <T : Throwable> Throwable?.isOrHasOneOfCauses(
    types: Array<Class<out T>>,
    predicate: (Throwable) -> Boolean = { true }
): Boolean {
    var current = this
    while (current != null) {
        for (type in types) {
            // The outermost link that matches any type decides, and its predicate result is
            // returned without looking further down the chain.
            if (type.isInstance(current)) return predicate.invoke(current)
        }
        current = current.cause
    }
    return false
}

/**
 * Walks from this throwable through its causes and returns the outermost T; a null receiver gives
 * null.
 */
inline fun <reified T : Throwable> Throwable?.safelyCastOrGetCause(): T? {
    var current = this
    while (current != null) {
        if (current is T) return current
        current = current.cause
    }
    return null
}

/**
 * Null when the chain holds no TPApiException.
 */
fun Throwable?.getErrorCode(): Int? =
    if (this.safelyCastOrGetCause<TPApiException>() != null) {
        this.safelyCastOrGetCause<TPApiException>()?.code
    } else null

/**
 * The pattern must match the whole message, so extra text before or after it gives false.
 */
fun IllegalArgumentException.isBackStackEntryException() =
    !this.message.isNullOrBlank() &&
        Pattern.compile("No destination with ID .+ is on the NavController's back stack. The current destination is .+")
            .matcher(this.message as CharSequence)
            .matches()

fun IllegalStateException.isBackStackRestorationException() =
    !this.message.isNullOrBlank() &&
        Pattern.compile("Restoring the Navigation back stack failed: .+ cannot be found from the current destination null")
            .matcher(this.message as CharSequence)
            .matches()

/**
 * True when any link in the chain is one of these network exception types.
 */
fun Throwable.isCausedByConnectivityIssue() = isOrHasCauseOf<TPConnectivityException>() ||
    isOrHasCauseOf<UnknownHostException>() ||
    isOrHasCauseOf<SocketException>() ||
    isOrHasCauseOf<SocketTimeoutException>()

/**
 * This throwable as an Exception; an Error or other non-Exception throwable is wrapped in one as its cause.
 */
fun Throwable.requireException(): Exception = this as? Exception ?: Exception(this)

/**
 * True when the chain holds a TPApiException with the general, unknown error code.
 */
fun Throwable.isGeneralTPApiError(): Boolean =
    isOrHasCauseOf<TPApiException> { it.code == TPExceptionErrorCodes.GeneralApiError }

/**
 * True when the failure looks like the backend not answering in time (a socket or I/O timeout in the chain).
 */
fun isLikelyBackendTimeout(throwable: Throwable): Boolean =
    throwable.isOrHasCauseOf<SocketTimeoutException>() ||
        throwable.isOrHasCauseOf<InterruptedIOException> { it.message?.contains("timeout", ignoreCase = true) == true }
