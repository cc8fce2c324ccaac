/*
 * The three outcomes of attachment validation; only Valid carries the file name and size that were
 * checked.
 */
package com.drasatra.tpandroid.utilities.file.model

sealed interface AttachmentValidationResult {

    data class Valid(
        val fileName: String,
        val fileSize: Long,
    ) : AttachmentValidationResult

    data object TooLarge : AttachmentValidationResult

    data object Invalid : AttachmentValidationResult
}
