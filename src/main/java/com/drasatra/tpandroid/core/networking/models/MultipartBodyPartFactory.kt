/*
 * Builds a multipart body part on demand, so callers can defer creating it.
 */
package com.drasatra.tpandroid.core.networking.models

import okhttp3.MultipartBody

interface MultipartBodyPartFactory {
    fun createPart() : MultipartBody.Part
}
