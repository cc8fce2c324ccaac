/*
 * Keeps a response's body and headers apart from the live Ktor response; bodyAsString decodes the
 * bytes as UTF-8 and gives null when no body exists.
 */
package com.drasatra.mobile.core.networking.ktor.data.response

/**
 * Body bytes and headers of a Ktor [io.ktor.client.statement.HttpResponse],
 * held as in-memory copies.
 *
 * See [RawResponseMapper.toRawResponse] for the conversion path.
 */
data class RawResponse(
    val body: ByteArray?,
    val headers: Map<String, List<String>>
) {
    fun bodyAsString(): String? = body?.decodeToString()
}
