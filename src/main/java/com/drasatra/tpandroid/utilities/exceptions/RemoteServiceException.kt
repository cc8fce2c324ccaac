/*
 * Exception for a failed remote call, carrying an internal error code and endpoint in its message.
 */
package com.drasatra.tpandroid.utilities.exceptions

class RemoteServiceException(
    val errorMessage: String?,
    val internalErrorCode: Int,
    val endpoint: String
) : Exception() {
    /**
     * A null errorMessage yields empty quotes, e.g. code 7 on "login" gives: Error code 7
     * accessing endpoint "login": "".
     */
    override val message: String = "Error code $internalErrorCode accessing endpoint " +
        "\"${endpoint}\": \"${if (errorMessage == null) "" else errorMessage}\""
}
