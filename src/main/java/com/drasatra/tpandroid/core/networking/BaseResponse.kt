/*
 * Holds a backend reply's success flag, error code, message and payload, and turns it into a
 * Kotlin Result or an exception. Failures become TPApiException with the code and message, and the
 * secondary constructor builds such a failure from a caught Throwable.
 */
package com.drasatra.tpandroid.core.networking

import com.drasatra.tpandroid.utilities.exceptions.TPApiException

data class BaseResponse<T>(
    val success: Boolean,
    val errorCode: Int,
    val errorMessage: String?,
    val value: T?
) {
    /**
     * These extensions live in the companion, so callers import them from it. The JvmName entries
     * keep the JVM names of the extension and plain forms apart.
     */
    companion object {
        fun BaseResponse<Unit>.toUnitResult(): Result<Unit> {
            return if (this.success) {
                Result.success(Unit)
            } else {
                Result.failure(TPApiException(errorCode, errorMessage))
            }
        }

        fun <T> BaseResponse<T>.toResult(): Result<T> {
            return when {
                success && value != null -> Result.success(value)
                // A success with no value still fails, so a successful toResult never holds null.
                success && value == null -> Result.failure(IllegalStateException("BaserResponse is successful but its value is null"))
                else -> Result.failure(TPApiException(errorCode, errorMessage))
            }
        }

        /**
         * The same conversions, called as BaseResponse.toResult(response).
         */
        @JvmName("toResultOf")
        fun <T> toResult(response: BaseResponse<T>): Result<T> = response.toResult()

        @JvmName("toUnitResultOf")
        fun toUnitResult(response: BaseResponse<Unit>): Result<Unit> = response.toUnitResult()
    }

    /**
     * The error code falls back to -1. The message falls back to the throwable's texts, then its
     * class name, then "Unknown Error".
     */
    constructor(
        throwable: Throwable,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) : this(
        success = false,
        errorCode = errorCode ?: -1,
        errorMessage = errorMessage
            ?: throwable.localizedMessage
            ?: throwable.message
            ?: throwable::class.simpleName
            ?: "Unknown Error",
        value = null
    )

    @Throws(TPApiException::class)
    fun checkForErrors() {
        if (!success)
            throw TPApiException(errorCode, errorMessage)
    }
}
