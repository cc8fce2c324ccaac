/*
 * Builds a RawResponse from a Ktor response in one suspend call, reading the whole body into a
 * byte array and turning the headers into a map from each name to its list of values.
 */
package com.drasatra.mobile.core.networking.ktor.data.response

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.util.toMap

object RawResponseMapper {
    /**
     * Reads the body of a Ktor [HttpResponse] into memory and copies its
     * headers, producing a plain-memory [RawResponse].
     */
    suspend fun toRawResponse(httpResponse: HttpResponse): RawResponse {
        val rawBody = httpResponse.body<ByteArray?>()
        val rawHeaders = httpResponse.headers.toMap()
        return RawResponse(body = rawBody, headers = rawHeaders)
    }
}
