/*
 * Describes a POST of raw bytes whose content type defaults to octet-stream, and data-class
 * equality compares the body array by reference, not by content.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

import io.ktor.http.ContentType

data class BinaryPostRequest(
    val url: String,
    val body: ByteArray,
    val contentType: ContentType = ContentType.Application.OctetStream,
    val headers: Map<String, String>? = null
)
