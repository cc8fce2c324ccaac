/*
 * Implements DeleteHandler on top of a Ktor HttpClient. Every public method takes the same path.
 * It switches to the injected dispatcher and builds and executes a DELETE through
 * executeDeleteRequest. It then passes the response to HttpResponseChecker.handleResponse with a
 * block that builds the success value. Any thrown exception is mapped to a Failure through
 * NetworkFailureHelper. The methods differ only in how the body becomes a result.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.DeleteRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponseMapper
import com.drasatra.mobile.core.networking.ktor.data.response.decodeBaseResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * json is internal, so code in the same module can use the decoder this delegate was built with.
 */
public class DeleteDelegate(
    private val httpClient: HttpClient,
    internal val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher,
) : DeleteHandler {
    /**
     * The body is read as text and decoded with deserializationStrategy. A decoding error is
     * thrown inside the try, so it also becomes a Failure.
     */
    override suspend fun <T> delete(
        networkRequest: DeleteRequest,
        deserializationStrategy: DeserializationStrategy<T>,
    ): NetworkResult<T, NetworkDataError> =
        withContext(dispatcher) {
            try {
                val httpResponse: HttpResponse = executeDeleteRequest(networkRequest)

                // The block builds the Success, and whatever handleResponse returns becomes this
                // method's result.
                HttpResponseChecker.handleResponse(httpResponse) { validResponse ->
                    NetworkResult.Success(
                        json.decodeFromString(deserializationStrategy, validResponse.bodyAsText()),
                    )
                }
            } catch (e: Exception) {
                // An Exception from executing, reading or decoding is turned into a
                // NetworkDataError, so callers get a Failure instead of a throw.
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }

    /**
     * The body is not decoded here, because RawResponseMapper converts the whole response.
     */
    override suspend fun deleteRaw(networkRequest: DeleteRequest): NetworkResult<RawResponse, NetworkDataError> =
        withContext(dispatcher) {
            try {
                val httpResponse: HttpResponse = executeDeleteRequest(networkRequest)

                HttpResponseChecker.handleResponse(httpResponse) { validResponse ->
                    NetworkResult.Success(RawResponseMapper.toRawResponse(validResponse))
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }

    override suspend fun <T> deleteBaseResponse(
        networkRequest: DeleteRequest,
        valueDeserializationStrategy: KSerializer<T>,
    ): NetworkResult<T, NetworkDataError> =
        withContext(dispatcher) {
            try {
                val httpResponse = executeDeleteRequest(networkRequest)

                // decodeBaseResponse already returns a NetworkResult, so unlike delete the block
                // does not wrap it in Success.
                HttpResponseChecker.handleResponse(httpResponse) { validResponse ->
                    json.decodeBaseResponse(validResponse.bodyAsText(), valueDeserializationStrategy)
                }
            } catch (e: Exception) {
                NetworkResult.Failure(networkFailureHelper.toNetworkDataError(e))
            }
        }

    /**
     * A new HttpRequestBuilder is made on each call, so no request state is shared between calls.
     */
    private suspend fun executeDeleteRequest(networkRequest: DeleteRequest): HttpResponse {
        return with(networkRequest) {
            val httpRequestBuilder =
                HttpRequestBuilder().apply {
                    method = HttpMethod.Delete
                    url(networkRequest.url)
                    // HttpRequestBuilderExtensions is brought into scope so its applyHeaders can
                    // copy networkRequest.headers onto this builder.
                    with(HttpRequestBuilderExtensions) { applyHeaders(networkRequest.headers) }
                    method = HttpMethod.Delete
                }
            // The statement runs on the shared httpClient, and its response is returned to the
            // caller for checking.
            HttpStatement(httpRequestBuilder, httpClient).execute()
        }
    }
}
