/*
 * Declares three suspend ways to send a DELETE request: decoded to a type, as a raw response, or
 * through a value serializer. Each returns a NetworkResult that holds either the value or a
 * NetworkDataError.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.DeleteRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

public interface DeleteHandler {
    /**
     * The response is decoded into T with the given strategy.
     */
    public suspend fun <T> delete(
        networkRequest: DeleteRequest,
        deserializationStrategy: DeserializationStrategy<T>,
    ): NetworkResult<T, NetworkDataError>

    public suspend fun deleteRaw(
        networkRequest: DeleteRequest,): NetworkResult<RawResponse, NetworkDataError>

    /**
     * This takes a KSerializer for the value rather than a plain DeserializationStrategy.
     */
    public suspend fun <T> deleteBaseResponse(
        networkRequest: DeleteRequest,
        valueDeserializationStrategy: KSerializer<T>,
    ): NetworkResult<T, NetworkDataError>
}
