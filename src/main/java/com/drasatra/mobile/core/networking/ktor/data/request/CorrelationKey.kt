/*
 * Bundles a URL, multi-valued headers, content type, length and body hash, so two keys are equal
 * only when all five fields match.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

import io.ktor.http.ContentType

data class CorrelationKey(
    val url: String,
    val headers: Map<String,List<String>>,
    val contentType: ContentType?,
    val contentLength: Long,
    val bodyHash: Int
)
