/*
 * Declares the suspending POST operations. The typed ones serialize a request body of type R with
 * the given strategy and report the outcome as a NetworkResult with NetworkDataError failures.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.BinaryPostRequest
import com.drasatra.mobile.core.networking.ktor.data.request.PostRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

interface PostHandler {
    suspend fun <T, R> post(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError>

    /**
     * Takes a serializer for the body only, and the response comes back as a RawResponse.
     */
    suspend fun <R> postRaw(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>
    ): NetworkResult<RawResponse, NetworkDataError>


    /**
     * Takes a KSerializer for the value type T rather than the DeserializationStrategy that post
     * takes.
     */
    suspend fun<T, R> postBaseResponse(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        valueDeserializationStrategy: KSerializer<T>
    ): NetworkResult<T, NetworkDataError>

    /**
     * BinaryPostRequest needs no serialization strategy, unlike the other POST variants.
     */
    suspend fun postBinaryRaw(
        networkRequest: BinaryPostRequest
    ): NetworkResult<RawResponse, NetworkDataError>
}
