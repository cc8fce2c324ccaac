/*
 * Decides whether a Uri can be attached by asking the metadata resolver in a fixed order: size
 * first, then file name, then whether the Uri can be opened. Any resolver failure, missing value
 * or bad value becomes Invalid. Only an over-limit size yields TooLarge. A Valid result carries
 * the name and size that were already checked.
 */
package com.drasatra.tpandroid.utilities.file

import android.net.Uri

import com.drasatra.tpandroid.utilities.file.model.AttachmentMetadataResult
import com.drasatra.tpandroid.utilities.file.model.AttachmentValidationResult

import javax.inject.Inject

class AttachmentValidator @Inject constructor(
    private val openableUriMetadataResolver: OpenableUriMetadataResolver,
) {

    fun validateAttachment(
        uri: Uri,
        maxFileSize: Long,
    ): AttachmentValidationResult {
        val fileSize = when (val result = openableUriMetadataResolver.getAttachmentSize(uri)) {
            is AttachmentMetadataResult.Success -> {
                // A null size and a zero or negative size are both Invalid, so a file must be at
                // least 1 byte before the limit is compared.
                val validatedFileSize = result.value ?: return AttachmentValidationResult.Invalid
                if (validatedFileSize <= 0L) {
                    return AttachmentValidationResult.Invalid
                }

                // The limit is inclusive: with maxFileSize 1000, a 1000-byte file passes and a
                // 1001-byte file is TooLarge.
                if (validatedFileSize > maxFileSize) {
                    return AttachmentValidationResult.TooLarge
                }

                validatedFileSize
            }
            AttachmentMetadataResult.Failure -> return AttachmentValidationResult.Invalid
        }

        return validateFile(
            uri = uri,
            fileSize = fileSize,
        )
    }

    private fun validateFile(
        uri: Uri,
        fileSize: Long,
    ): AttachmentValidationResult {
        return when (val fileNameResult = openableUriMetadataResolver.getFileName(uri)) {
            is AttachmentMetadataResult.Success -> {
                // Blank names such as "  " are turned into null here and so count as missing.
                val validatedFileName = fileNameResult.value
                    ?.takeIf { it.isNotBlank() }

                // Because && short-circuits, canOpenAttachment is only called once a nonblank name
                // exists.
                if (validatedFileName != null && openableUriMetadataResolver.canOpenAttachment(uri)) {
                    AttachmentValidationResult.Valid(
                        fileName = validatedFileName,
                        fileSize = fileSize,
                    )
                } else {
                    AttachmentValidationResult.Invalid
                }
            }
            AttachmentMetadataResult.Failure -> AttachmentValidationResult.Invalid
        }
    }
}
