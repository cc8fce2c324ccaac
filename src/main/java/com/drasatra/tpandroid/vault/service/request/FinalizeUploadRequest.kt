package com.drasatra.tpandroid.vault.service.request

data class FinalizeUploadRequest(
    val parentItemId: Int?, // The id of the folder the file should be placed into.
    val blobName: String, // Name of the uploaded blob.
    val name: String, // Name the file should be given. e.g. 'document.pdf'
    val description: String? = null, // Description of the file provided by user.
    val fileSize: Long, // Size, in bytes, of the file.
    val mimeType: String // Mime type of file. e.g. application/pdf
)
