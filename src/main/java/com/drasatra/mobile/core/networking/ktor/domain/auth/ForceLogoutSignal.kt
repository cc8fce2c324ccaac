/*
 * Holds at most one pending logout cause in a StateFlow. Calling emit overwrites any unconsumed
 * cause, and hasPendingLogout stays true until one collector of events clears it with
 * compareAndSet.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class ForceLogoutSignal {
    private val _cause = MutableStateFlow<String?>(null)

    val hasPendingLogout: Boolean get() = _cause.value != null

    // Each pending cause is delivered once: it is cleared as it is emitted
    val events: Flow<String> = flow {
        _cause.filterNotNull().collect { value ->
            if (_cause.compareAndSet(value, null)) emit(value = value)
        }
    }

    fun emit(cause: String) {
        _cause.value = cause
    }
}
