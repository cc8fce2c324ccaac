package com.drasatra.tpandroid.utilities.context.resource

import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.exceptions.TPConnectivityException
import com.drasatra.tpandroid.utilities.exceptions.getUiMessage
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Contains error messages to show to the user in the UI
 */
class ErrorMessagesProvider @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * Can be used as a default message for errors
     */
    val genericErrorMessage get() = resourcesProvider.getString(R.string.error_generic)

    /**
     * Get an error message text corresponding to an error.
     *
     * @param throwable an exception containing info about the error
     * @param defaultErrorMessage shown as the error message if the throwable does not contain a UiMessage
     * and is not caused by a connectivity problem
     */
    fun getErrorMessage(throwable: Throwable?, defaultErrorMessage: String? = null): String {
        // A message carried by the throwable itself takes priority over both the connectivity text
        // and the caller's default.
        val uiMessage = throwable.getUiMessage()
        if (uiMessage != null) {
            return uiMessage
        }

        // Checked before the default, so a caller-supplied defaultErrorMessage never replaces the
        // connectivity text.
        val connectivityException = getConnectivityExceptionStringIfApplicable(throwable)
        if (connectivityException != null) {
            return connectivityException
        }

        // A null default falls back to the generic message.
        return defaultErrorMessage ?: genericErrorMessage
    }

    private fun getConnectivityExceptionStringIfApplicable(throwable: Throwable?): String? {
        val connectivityExceptions = arrayOf(
            TPConnectivityException::class.java,
            UnknownHostException::class.java,
            SocketException::class.java,
            SocketTimeoutException::class.java
        )

        // Walks the cause chain, so a connectivity error wrapped in another exception still yields
        // the connectivity text.
        var currentThrowable = throwable
        while (currentThrowable != null) {
            for (connectivityException in connectivityExceptions) {
                // isInstance also matches subclasses, so a ConnectException counts because it is a
                // SocketException.
                if (connectivityException.isInstance(currentThrowable)) {
                    return connectivityErrorString
                }
            }

            currentThrowable = currentThrowable.cause
        }

        return null
    }

    // region strings

    private val connectivityErrorString
        get() = resourcesProvider.getString(R.string.error_connectivity)

    fun getConnectivityErrorMessage(): String = connectivityErrorString

    // endregion
}
