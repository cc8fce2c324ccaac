/*
 * Declares the suspending GET operations a network source offers. Each takes a GetRequest and
 * wraps its outcome in NetworkResult, with NetworkDataError as the failure type, and the four
 * methods differ only in the form in which the response comes back.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.GetRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

interface GetHandler {

    /**
     * T is produced by the DeserializationStrategy the caller passes in.
     */
    suspend fun <T> get(
        networkRequest: GetRequest,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError>

    suspend fun getRaw(
        networkRequest: GetRequest
    ): NetworkResult<RawResponse, NetworkDataError>

    suspend fun<T> getBaseResponse(
        networkRequest: GetRequest,
        valueDeserializationStrategy: KSerializer<T>
    ): NetworkResult<T, NetworkDataError>

    suspend fun getAsString(
        networkRequest: GetRequest
    ): NetworkResult<String, NetworkDataError>
}
