/*
 * Gson-mapped request body for an upload token: an upload type plus an optional blob name.
 */
package com.drasatra.tpandroid.core.networking.requests

import com.google.gson.annotations.SerializedName

data class GenerateUploadTokenRequest(
    @SerializedName("uploadType")
    val uploadType: String,

    @SerializedName("blobName")
    val blobName: String? = null
)
