/*
 * Classifies exceptions by type: an UnknownHostException counts as a DNS failure, and any
 * IOException, subclasses included, counts as an I/O failure.
 */
package com.drasatra.mobile.core.networking.ktor.data

import java.io.IOException
import java.net.UnknownHostException

object ExceptionCheckHelperImpl: ExceptionCheckHelper {
    override fun isDnsFailure(exception: Exception): Boolean {
        return exception is UnknownHostException
    }

    override fun isIoException(exception: Exception): Boolean {
        return exception is IOException
    }
}
