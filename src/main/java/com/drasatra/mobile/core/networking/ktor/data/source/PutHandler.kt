/*
 * Declares the module-internal PUT operations of the networking layer, all suspending and all
 * returning a NetworkResult with NetworkDataError as the error type. Each takes a PutRequest whose
 * body type R is encoded with the given SerializationStrategy; the three differ only in how the
 * reply becomes a result.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.PutRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

internal interface PutHandler {
    /**
     * Decodes the reply into T with the supplied deserialization strategy.
     */
    suspend fun <T, R> put(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError>

    /**
     * Returns the reply as a RawResponse, without decoding it into a type.
     */
    suspend fun <R> putRaw(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
    ): NetworkResult<RawResponse, NetworkDataError>

    /**
     * Takes a full KSerializer for T, unlike put, which accepts any DeserializationStrategy.
     */
    suspend fun <T, R> putBaseResponse(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        valueDeserializationStrategy: KSerializer<T>,
    ): NetworkResult<T, NetworkDataError>
}
