/*
 * Exception for an invalid API response; its message joins base text, endpoint, API version and
 * response with pipes.
 */
package com.drasatra.tpandroid.utilities.exceptions

/**
 * Custom Exception for invalid responses returned by api services
 */
data class InvalidResponseException(
    val baseMessage: String,
    val endpoint: String,
    val apiVersion: String,
    val response: String?
) : Exception() {
    override val message: String = buildMessage(baseMessage, endpoint, apiVersion, response)

    private fun buildMessage(
        message: String,
        endpoint: String,
        apiVersion: String,
        response: String?
    ): String {
        // A null response reads "Empty": "Bad JSON", "users", "2", null gives "Bad JSON |
        // Endpoint: users | API Version: 2 | Respond: Empty".
        return "$message | Endpoint: $endpoint | API Version: $apiVersion | Respond: ${response ?: "Empty"}"
    }
}
