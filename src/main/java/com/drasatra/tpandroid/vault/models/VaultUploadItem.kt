/*
 * Describes a file to upload: its source Uri, name, type, size, blob name, block size and optional
 * parent id.
 */
package com.drasatra.tpandroid.vault.models

import android.net.Uri

data class VaultUploadItem (
    val blobName : String,
    val blockSize : Int,
    val fileMimeType : String,
    val fileName : String,
    val fileSize : Long,
    val fileUri : Uri,
    val parentItemId : Int? = null
)
