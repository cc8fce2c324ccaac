/*
 * Defines the app's logging interface, with one method per severity. Each method takes an optional
 * tag, an optional throwable and a message lambda. The companion implements it by forwarding every
 * call to a Kermit logger for that tag. Kermit invokes the lambda only when the severity is
 * enabled, so callers don't build strings that are then discarded. Output therefore depends on the
 * minimum severity and writers installed through LoggerInitializer.
 */
package com.drasatra.mobile.core.logger

public interface Logger {
    public fun v(
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    )

    public fun d(
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    )

    public fun i(
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    )

    public fun w(
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    )

    public fun e(
        tag: String? = null,
        throwable: Throwable? = null,
        message: () -> String,
    )

    public companion object : Logger {
        private const val DEFAULT_TAG = "TpApp"

        // A new Kermit logger is built on every call. A null tag triggers a stack walk, so the
        // caller's class name becomes the tag, and "TpApp" is used only when no caller frame is
        // found.
        private fun loggerFor(tag: String?): KermitLogger = KermitLogger.withTag(tag ?: getFallbackTag(DEFAULT_TAG))

        override fun v(
            tag: String?,
            throwable: Throwable?,
            message: () -> String,
        ) {
            loggerFor(tag).v(throwable, message = message)
        }

        override fun d(
            tag: String?,
            throwable: Throwable?,
            message: () -> String,
        ) {
            loggerFor(tag).d(throwable, message = message)
        }

        override fun i(
            tag: String?,
            throwable: Throwable?,
            message: () -> String,
        ) {
            loggerFor(tag).i(throwable, message = message)
        }

        override fun w(
            tag: String?,
            throwable: Throwable?,
            message: () -> String,
        ) {
            loggerFor(tag).w(throwable, message = message)
        }

        override fun e(
            tag: String?,
            throwable: Throwable?,
            message: () -> String,
        ) {
            loggerFor(tag).e(throwable, message = message)
        }
    }
}
