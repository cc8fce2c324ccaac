/*
 * Sends one file as a multipart form POST through Ktor and turns the outcome into a NetworkResult.
 * Both public methods use executeMultipartRequest to build and send the request. They then pass
 * the HttpResponse to HttpResponseChecker.handleResponse with a lambda that builds the success
 * value: a decoded object for postMultipart, a RawResponse for postMultipartRaw. Each call runs on
 * the injected dispatcher, and any exception thrown on the way is turned into a Failure by
 * networkFailureHelper.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.MultiPartRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponseMapper
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class PostMultipartDelegate(
    private val httpClient: HttpClient,
    private val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher
) : PostMultipartHandler {

    override suspend fun <T> postMultipart(
        networkRequest: MultiPartRequest,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError> = withContext(dispatcher) {
        // Decoding runs inside this try, so a body that does not match the strategy ends as a
        // Failure instead of escaping the call.
        try {
            val response = executeMultipartRequest(
                networkRequest
            )
            // The whole body is read as text and decoded with the caller's strategy, so the
            // strategy alone fixes what T is.
            HttpResponseChecker.handleResponse(response) { response ->
                val value = json.decodeFromString(
                    deserializationStrategy,
                    response.bodyAsText()
                )
                NetworkResult.Success(data = value)
            }
        } catch (e: Exception) {
            NetworkResult.Failure(
                error =  networkFailureHelper.toNetworkDataError(e)
            )
        }
    }

    override suspend fun postMultipartRaw(
        networkRequest: MultiPartRequest
    ): NetworkResult<RawResponse, NetworkDataError> = withContext(dispatcher) {
        try {
            val response = executeMultipartRequest(
                networkRequest
            )
            // No JSON decoding is done here; the response is handed to RawResponseMapper as it is.
            HttpResponseChecker.handleResponse(response) { response ->

                NetworkResult.Success(data = RawResponseMapper.toRawResponse(response))
            }
        } catch (e: Exception) {
            NetworkResult.Failure(
                error =  networkFailureHelper.toNetworkDataError(e)
            )
        }
    }

    /**
     * Posts the request's file as a single multipart form part.
     */
    private suspend fun executeMultipartRequest(
        networkRequest: MultiPartRequest
    ): HttpResponse {
        return httpClient.post(
            urlString = networkRequest.url
        ) {
            // The request's headers go onto the builder, while the multipart Content-Type with its
            // boundary comes from MultiPartFormDataContent.
            with(HttpRequestBuilderExtensions) { applyHeaders(networkRequest.headers) }
            setBody(MultiPartFormDataContent(
                formData {
                    append(
                        key = networkRequest.partName,
                        value = networkRequest.fileBytes,
                        headers = Headers.build {
                            // These headers belong to the file part only, and Content-Type is
                            // added just when the request has a contentType, so a null one sends
                            // the part without it.
                            append("Content-Disposition", "filename=\"${networkRequest.fileName}\"")
                            networkRequest.contentType?.let {
                                append("Content-Type", it.toString())
                            }
                        }
                    )
                }
            ))
        }
    }
}
