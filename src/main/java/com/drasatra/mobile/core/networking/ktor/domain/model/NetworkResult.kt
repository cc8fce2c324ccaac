/*
 * Holds either successful data of type D or an error of type E.
 */
package com.drasatra.mobile.core.networking.ktor.domain.model

sealed interface NetworkResult<D, E> {
    data class Success<D, E>(
        val data: D,
    ) : NetworkResult<D, E>

    data class Failure<D, E>(
        val error: E,
    ) : NetworkResult<D, E>
}
