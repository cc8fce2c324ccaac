/*
 * Holds one journal attachment record with every field nullable, so incomplete data can be built
 * and then checked when mapped.
 */
package com.drasatra.tpandroid.journal.remote.response

import android.net.Uri

data class JournalAttachmentResponse(
    val itemID: Int?,
    val ownerID: Int?,
    val journalEntryID: Int?,
    val fileName: String?,
    val fileExtension: String?,
    val mimeType: String?,
    val blobName: String?,
    val uploadDateTime: String?,
    val displayUploadDateTime: String?,
    val fileSize: Long?,
    val uri:Uri?
)
