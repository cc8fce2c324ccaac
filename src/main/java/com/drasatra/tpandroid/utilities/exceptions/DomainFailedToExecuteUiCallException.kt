package com.drasatra.tpandroid.utilities.exceptions

// Used when a domain exception needs to display a message to the UI.
// [shouldMessageBeShownInUi] should only be set to true when it's message-- or the message of another exception
// from which the exception is caused-- is intended to be shown to the user.
open class DomainFailedToExecuteUiCallException(
    message: String = "Unknown",
    cause: Throwable? = null,
    private val shouldMessageBeShownInUi: Boolean = false,
    val recoverable: Boolean = true
)
    : RuntimeException(message, cause) {

    /**
     * Needs both the opt-in flag and a non-blank message, so a blank message is never shown even
     * when the flag is set.
     */
    val canMessageBeShownInUi: Boolean
        get() = shouldMessageBeShownInUi &&
            !message.isNullOrBlank()
}
