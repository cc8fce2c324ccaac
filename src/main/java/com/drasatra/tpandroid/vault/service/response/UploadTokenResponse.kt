/*
 * Holds the single blob name carried by an upload token response. It is never null.
 */
package com.drasatra.tpandroid.vault.service.response

data class UploadTokenResponse(
    val blobName: String,
)
