/*
 * Older error-result contract that holds the causing Throwable and an optional debug message; it
 * is deprecated in favour of the v2 interface, which carries an Exception instead.
 */
package com.drasatra.tpandroid.utilities.arch

@Deprecated(
    message = "This version of the `ErrorOutcome` is no longer supported. " +
            "Please migrate to com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome",
    replaceWith = ReplaceWith(
        "ErrorOutcome",
        "com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome"
    )
)
/**
 * Implementers only have to supply throwable, since message defaults to an empty string.
 */
interface ErrorOutcome {

    /**
     * A human-readable message describing the error - not intended for end-users
     * It may be empty as it is only used for logging and debugging
     */
    @Suppress("DEPRECATION")
    val message: String
        get() = ""

    /**
     * The throwable that caused the error and must not be null
     */
    val throwable: Throwable
}
