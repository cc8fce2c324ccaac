/*
 * Carries one file's bytes with its part name and file name, while headers and content type are
 * optional and default to null.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

import io.ktor.http.ContentType

data class MultiPartRequest(
    val url: String,
    val headers: Map<String,String>? = null,
    val partName: String,
    val fileName: String,
    val fileBytes: ByteArray,
    val contentType: ContentType? = null

)
