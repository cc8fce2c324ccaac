/*
 * Sends PUT requests through a Ktor client and turns each reply into a NetworkResult in one of
 * three forms: a body decoded with a given deserializer, the raw response, or a body unwrapped by
 * decodeBaseResponse. Every public method switches to the injected dispatcher, then builds and
 * sends the request in executePutRequest. It then passes the HttpResponse to
 * HttpResponseChecker.handleResponse with a lambda that produces the success value. Any exception
 * thrown while sending, reading or decoding is caught and mapped by networkFailureHelper into a
 * Failure, so callers get a result instead of a thrown exception.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.PutRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponseMapper
import com.drasatra.mobile.core.networking.ktor.data.response.decodeBaseResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult

import io.ktor.client.HttpClient
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state, and the one Json instance both encodes request bodies and decodes
 * responses.
 */
internal class PutDelegate(
    private val httpClient: HttpClient,
    private val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher
) : PutHandler {
    override suspend fun <T, R> put(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePutRequest(networkRequest, serializationStrategy)
            HttpResponseChecker.handleResponse(response) { httpResponse ->
                val body = httpResponse.bodyAsText()
                // A body that does not match deserializationStrategy throws here, and the catch
                // block below turns that into a Failure.
                val decodedResponse = json.decodeFromString(deserializationStrategy, body)
                NetworkResult.Success(decodedResponse)
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    override suspend fun <R> putRaw(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>
    ): NetworkResult<RawResponse, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePutRequest(networkRequest, serializationStrategy)
            // Reads no body text itself, because RawResponseMapper builds the RawResponse straight
            // from the HttpResponse.
            HttpResponseChecker.handleResponse(response) { httpResponse ->
                NetworkResult.Success(RawResponseMapper.toRawResponse(httpResponse))
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    override suspend fun <T, R> putBaseResponse(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        valueDeserializationStrategy: KSerializer<T>
    ): NetworkResult<T, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePutRequest(networkRequest, serializationStrategy)
            HttpResponseChecker.handleResponse(response) { httpResponse ->
                val body = httpResponse.bodyAsText()
                // Unlike put, this lambda returns the NetworkResult from decodeBaseResponse as it
                // is, instead of wrapping a decoded value in Success.
                json.decodeBaseResponse(body, valueDeserializationStrategy)
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    /**
     * All three public methods send through this one builder, so a change to headers or body
     * handling here affects every PUT.
     */
    private suspend fun <R> executePutRequest(
        networkRequest: PutRequest<R>,
        serializationStrategy: SerializationStrategy<R>
    ): HttpResponse {
        return httpClient.put(networkRequest.url) {
            // Applies basic auth, then content type, then headers, and serializes the body last
            // with serializationStrategy and the same json instance.
            with(HttpRequestBuilderExtensions) {
                applyBasicAuth(networkRequest.basicAuth)
                applyContentType(networkRequest.contentType)
                applyHeaders(networkRequest.headers)
                applyBody(json, networkRequest.body, serializationStrategy)
            }
        }
    }
}
