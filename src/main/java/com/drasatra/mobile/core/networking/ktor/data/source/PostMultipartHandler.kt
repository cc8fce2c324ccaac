/*
 * Declares the multipart POST contract that PostMultipartDelegate implements: one call decodes the
 * reply into T with a given strategy, the other returns it as a RawResponse.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.MultiPartRequest
import com.drasatra.mobile.core.networking.ktor.data.response.RawResponse
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkDataError
import com.drasatra.mobile.core.networking.ktor.domain.model.NetworkResult
import kotlinx.serialization.DeserializationStrategy

/**
 * In PostMultipartDelegate, errors come back as Failure values rather than thrown exceptions.
 */
internal interface PostMultipartHandler {
    suspend fun <T> postMultipart(
        networkRequest: MultiPartRequest,
        deserializationStrategy: DeserializationStrategy<T>
    ): NetworkResult<T, NetworkDataError>
    suspend fun postMultipartRaw(
        networkRequest: MultiPartRequest
    ): NetworkResult<RawResponse, NetworkDataError>
}
