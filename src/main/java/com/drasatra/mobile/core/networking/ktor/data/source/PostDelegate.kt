/*
 * Sends HTTP POST requests through one shared Ktor client and turns every outcome into a
 * NetworkResult, so callers get a value rather than a thrown exception. The three request-typed
 * methods build their call through executePostRequest, which serializes the body with the caller's
 * strategy, while postBinaryRaw sets its body as given. Each method switches to the injected
 * dispatcher, hands the response to HttpResponseChecker.handleResponse with a block that builds
 * the success value, and sends any caught Exception through networkFailureHelper to become a
 * Failure.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.BinaryPostRequest
import com.drasatra.mobile.core.networking.ktor.data.request.PostRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponseMapper
import com.drasatra.mobile.core.networking.ktor.data.response.decodeBaseResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class PostDelegate(
    private val httpClient: HttpClient,
    private val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher
) : PostHandler {

    override suspend fun <T, R> post(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePostRequest(networkRequest, serializationStrategy)
            HttpResponseChecker.handleResponse(response) { resp ->
                val responseString = resp.bodyAsText()
                // A body that does not match deserializationStrategy makes decodeFromString throw,
                // which the catch below turns into a Failure instead of a Success.
                val data = json.decodeFromString(deserializationStrategy, responseString)
                NetworkResult.Success(data)
            }
        } catch (e: Exception) {
            // Errors from sending, reading the body or decoding all end here, so none of them
            // propagate out of post.
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    override suspend fun <R> postRaw(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>
    ): NetworkResult<RawResponse, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePostRequest(networkRequest, serializationStrategy)
            HttpResponseChecker.handleResponse(response) { resp ->
                val raw = RawResponseMapper.toRawResponse(resp)
                NetworkResult.Success(raw)
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    override suspend fun postBinaryRaw(
        networkRequest: BinaryPostRequest
    ): NetworkResult<RawResponse, NetworkDataError> = withContext(dispatcher) {
        try {
            // Unlike executePostRequest, this path applies no basic auth and passes the body
            // straight to setBody with no JSON serialization.
            val response = httpClient.post(networkRequest.url) {
                with(HttpRequestBuilderExtensions) {
                    applyContentType(networkRequest.contentType)
                    applyHeaders(networkRequest.headers)
                }
                setBody(networkRequest.body)
            }
            HttpResponseChecker.handleResponse(response) { resp ->
                val raw = RawResponseMapper.toRawResponse(resp)
                NetworkResult.Success(raw)
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    override suspend fun <T, R> postBaseResponse(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>,
        valueDeserializationStrategy: KSerializer<T>
    ): NetworkResult<T, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executePostRequest(networkRequest, serializationStrategy)
            HttpResponseChecker.handleResponse(response) { resp ->
                val responseString = resp.bodyAsText()
                // decodeBaseResponse's result is returned from the block directly, not wrapped in
                // Success as post does.
                json.decodeBaseResponse(
                    string = responseString,
                    valueDeserializationStrategy = valueDeserializationStrategy
                )
            }
        } catch (e: Exception) {
            NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
        }
    }

    /**
     * All typed POSTs share this builder, so a change here affects post, postRaw and
     * postBaseResponse together. It applies basic auth, content type and headers, then the body,
     * which is encoded with json and the caller's serializationStrategy. Exceptions are not caught
     * here but in each caller.
     */
    private suspend fun <R> executePostRequest(
        networkRequest: PostRequest<R>,
        serializationStrategy: SerializationStrategy<R>
    ): HttpResponse {
        return httpClient.post(networkRequest.url) {
            with(HttpRequestBuilderExtensions) {
                applyBasicAuth(networkRequest.basicAuth)
                applyContentType(networkRequest.contentType)
                applyHeaders(networkRequest.headers)
                applyBody(json, networkRequest.body, serializationStrategy)
            }
        }
    }
}
