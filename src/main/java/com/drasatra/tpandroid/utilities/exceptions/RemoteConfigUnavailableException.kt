/*
 * Signals that RemoteConfig failed to initialize, keeping the underlying cause.
 */
package com.drasatra.tpandroid.utilities.exceptions

class RemoteConfigUnavailableException(cause: Throwable)
    : IllegalStateException("RemoteConfig could not initialize", cause)
