/*
 * Performs HTTP GET calls through a shared Ktor client and turns each outcome into a
 * NetworkResult. Every public method switches to the injected dispatcher, sends the request
 * through executeGetRequest, and passes the response to HttpResponseChecker.handleResponse with a
 * lambda that builds the value. Any exception thrown along the way is mapped to a Failure by
 * NetworkFailureHelper. The four methods differ only in how the body is read: decoded with a
 * strategy, wrapped as a raw response, returned as text, or unpacked from a base response
 * envelope.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.GetRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponseMapper
import com.drasatra.mobile.core.networking.ktor.data.response.decodeBaseResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

internal class GetDelegate(
    private val httpClient: HttpClient,
    private val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher
) : GetHandler {

    override suspend fun <T> get(
        networkRequest: GetRequest,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError> {
        // withContext runs the whole call on the injected dispatcher, including reading the body.
        // Because the try/catch sits inside it, callers receive a Failure instead of an exception.
        return withContext(dispatcher) {
            try {
                val response = executeGetRequest(networkRequest)
                HttpResponseChecker.handleResponse(response) { httpResponse ->
                    val responseString = httpResponse.bodyAsText()
                    // Decoding happens inside the try, so malformed JSON or a type mismatch is
                    // thrown here and ends up as a Failure.
                    val responseBody = json.decodeFromString(deserializationStrategy, responseString)
                    return@handleResponse NetworkResult.Success(responseBody)
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }
    }

    override suspend fun getRaw(networkRequest: GetRequest): NetworkResult<RawResponse, NetworkDataError> {
        return withContext(dispatcher) {
            try {
                val response = executeGetRequest(networkRequest)
                // The mapper receives the whole HttpResponse rather than its text, so no body
                // decoding is attempted here.
                HttpResponseChecker.handleResponse(response) { httpResponse ->
                    return@handleResponse NetworkResult.Success(RawResponseMapper.toRawResponse(httpResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }
    }

    override suspend fun getAsString(networkRequest: GetRequest): NetworkResult<String, NetworkDataError> {
        return withContext(dispatcher) {
            try {
                val response = executeGetRequest(networkRequest)
                HttpResponseChecker.handleResponse(response) { httpResponse ->
                    val responseBody = httpResponse.bodyAsText()
                    return@handleResponse NetworkResult.Success(responseBody)
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }
    }

    override suspend fun <T> getBaseResponse(
        networkRequest: GetRequest,
        valueDeserializationStrategy: KSerializer<T>
    ): NetworkResult<T, NetworkDataError> {
        return withContext(dispatcher) {
            try {
                val response = executeGetRequest(networkRequest)
                HttpResponseChecker.handleResponse(response) { httpResponse ->
                    val responseString = httpResponse.bodyAsText()
                    // decodeBaseResponse's result is returned as is, unlike the other methods,
                    // which wrap their value in NetworkResult.Success.
                    val body = json.decodeBaseResponse(responseString, valueDeserializationStrategy)
                    return@handleResponse body
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }
    }

    private suspend fun executeGetRequest(
        networkRequest: GetRequest
    ): HttpResponse {
        // Only the URL and headers are set on the builder, and a GET here never carries a body.
        return httpClient.get {
            url(networkRequest.url)
            // applyHeaders is a member extension of HttpRequestBuilderExtensions, so with brings
            // it into scope on this builder.
            with(HttpRequestBuilderExtensions) {
                applyHeaders(networkRequest.headers)
            }
        }
    }
}
