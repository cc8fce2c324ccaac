/*
 * Reduces a request body to a short string: text and byte-array content by length and content
 * hash, other outgoing content by length and type, anything else to a fixed marker.
 */
package com.drasatra.mobile.core.networking.ktor.data

import io.ktor.http.content.OutgoingContent

object BodyFingerprint {
    fun fromOutgoingContent(content: Any?): String = when (content) {
        is String -> "${content.length}:${content.hashCode()}"
        is OutgoingContent.ByteArrayContent -> "${content.bytes().size}:${content.bytes().contentHashCode()}"
        is OutgoingContent -> "${content.contentLength ?: 0L}:${content.contentType}"
        else -> EMPTY
    }

    private const val EMPTY = "empty"
}
