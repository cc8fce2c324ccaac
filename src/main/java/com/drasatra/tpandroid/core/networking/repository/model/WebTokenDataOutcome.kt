/*
 * Result of a web token request: Success holds the token string, and both Error kinds carry an
 * exception.
 */
package com.drasatra.tpandroid.core.networking.repository.model

import com.drasatra.tpandroid.utilities.arch.error.v2.ErrorOutcome

sealed interface WebTokenDataOutcome {
    /**
     * Sealed, so `when` over outcomes stays exhaustive.
     */
    sealed class Error : WebTokenDataOutcome, ErrorOutcome

    data class Success(
        val webToken: String
    ) : WebTokenDataOutcome

    data class InternalError(
        override val exception: Exception
    ) : Error()

    data class OtherError(
        override val exception: Exception
    ) : Error()
}
