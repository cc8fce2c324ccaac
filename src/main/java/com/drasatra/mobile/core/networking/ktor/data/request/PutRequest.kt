/*
 * Holds the URL, optional content type, headers, body and basic auth for one PUT call.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

import io.ktor.http.ContentType

data class PutRequest<R: Any?>(
    val url:String,
    val contentType: ContentType?,
    val headers: Map<String, String>? = null,
    val body: R?,
    val basicAuth: BasicAuth? = null,
)
