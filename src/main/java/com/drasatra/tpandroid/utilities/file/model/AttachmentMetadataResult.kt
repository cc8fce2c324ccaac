/*
 * Outcome of one metadata lookup: Success may still hold a null value, while Failure holds none.
 */
package com.drasatra.tpandroid.utilities.file.model

sealed interface AttachmentMetadataResult<out T> {
    data class Success<T>(val value: T?) : AttachmentMetadataResult<T>
    data object Failure : AttachmentMetadataResult<Nothing>
}
