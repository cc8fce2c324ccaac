/*
 * Extension helpers that copy optional request settings (headers, a JSON body, basic auth and
 * content type) onto a Ktor HttpRequestBuilder, each doing nothing when its input is null.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import com.drasatra.mobile.core.networking.ktor.data.request.BasicAuth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.basicAuth
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object HttpRequestBuilderExtensions {
    fun HttpRequestBuilder.applyHeaders(headersMap: Map<String, String>?) {
        // append adds a value beside any existing one with the same name rather than replacing it.
        headersMap?.forEach { (key, value) ->
            headers.append(key, value)
        }
    }

    fun <R> HttpRequestBuilder.applyBody(
        json: Json,
        body: R?,
        serializationStrategy: SerializationStrategy<R>
    ) {
        if (body != null) {
            // A content type set earlier on the builder is kept, so JSON is only the default.
            if (contentType() == null) {
                contentType(ContentType.Application.Json)
            }
            // The body is encoded to a JSON string here, so the builder carries text, not the
            // object.
            val serializedResult = json.encodeToString(serializationStrategy, body)
            setBody(serializedResult)
        }
    }

    fun HttpRequestBuilder.applyBasicAuth(basicAuth: BasicAuth?) {
        if (basicAuth != null) {
            basicAuth(basicAuth.userName, basicAuth.password)
        }
    }

    fun HttpRequestBuilder.applyContentType(contentType: ContentType?) {
        if (contentType != null)
            this.contentType(contentType)
    }
}
