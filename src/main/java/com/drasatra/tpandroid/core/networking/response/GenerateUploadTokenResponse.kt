/*
 * Gson-mapped upload token reply holding a blob name and token URI, either possibly null.
 */
package com.drasatra.tpandroid.core.networking.response

import com.google.gson.annotations.SerializedName

data class GenerateUploadTokenResponse(
    @SerializedName("blobName")
    val blobName: String?,

    @SerializedName("tokenUri")
    val tokenUri: String?
)
