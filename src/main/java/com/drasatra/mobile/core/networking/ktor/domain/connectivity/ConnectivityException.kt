/*
 * An IOException that only wraps a cause, with no message or fields.
 */
package com.drasatra.mobile.core.networking.ktor.domain.connectivity

import java.io.IOException

public class ConnectivityException(cause: Throwable) : IOException(cause)
