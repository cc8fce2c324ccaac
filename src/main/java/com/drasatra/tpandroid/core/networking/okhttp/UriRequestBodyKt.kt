/*
 * An extension that wraps a Uri and a ContentResolver in a UriRequestBody so the content can be
 * uploaded as a stream.
 */
@file:JvmName("UriRequestBodyKt")

package com.drasatra.tpandroid.core.networking.okhttp

import android.content.ContentResolver
import android.net.Uri
import okhttp3.RequestBody

internal fun Uri.asRequestBody(contentResolver: ContentResolver, contentType: String? = null): RequestBody {
    return UriRequestBody(this, contentResolver, contentType)
}
