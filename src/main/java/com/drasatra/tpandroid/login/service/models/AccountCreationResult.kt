/*
 * Represents the outcome of account creation: success carries the LoginType, while the two failure
 * cases expose their Throwable through the shared Failure interface.
 */
package com.drasatra.tpandroid.login.service.models

sealed class AccountCreationResult {
    data class LoginSucceeded(val loginType: LoginType) : AccountCreationResult()
    sealed interface Failure {
        val throwable: Throwable
    }
    data class AccountCreationFailed(override val throwable: Throwable) : AccountCreationResult(), Failure
    data class LoginFailed(override val throwable: Throwable) : AccountCreationResult(), Failure
}
