/*
 * Describes a POST whose body can be of any type R; the content type must be passed in, while
 * basic auth and headers default to null.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

import io.ktor.http.ContentType

data class PostRequest<R>(
    val url: String,
    val contentType: ContentType?,
    val body: R,
    val basicAuth: BasicAuth? = null,
    val headers: Map<String, String>? = null
)
