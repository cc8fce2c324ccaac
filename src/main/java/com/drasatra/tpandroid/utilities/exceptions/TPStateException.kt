/*
 * Exception whose message is the given text rather than null.
 */
package com.drasatra.tpandroid.utilities.exceptions

class TPStateException(errorMessage: String) : Exception() {
    override val message = errorMessage
}
