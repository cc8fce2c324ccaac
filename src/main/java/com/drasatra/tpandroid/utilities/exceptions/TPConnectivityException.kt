/*
 * An IOException wrapping a connectivity failure, with a fixed message whatever the cause.
 */
package com.drasatra.tpandroid.utilities.exceptions

import java.io.IOException

class TPConnectivityException(cause: Throwable) : IOException(cause) {

    override val message: String
        get() = "No internet connection, please check the device settings"
}
