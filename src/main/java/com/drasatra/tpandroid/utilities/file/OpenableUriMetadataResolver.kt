/*
 * Reads the size and display name of attachment Uris through the app's content resolver, and
 * checks whether a Uri can be opened for reading. Both lookups go through queryFor, which reads
 * one column from the first row. Access exceptions become a failed Result, which is logged and
 * mapped to Failure, while cancellation still propagates. A missing size falls back to an asset
 * file descriptor, and a missing name falls back to the Uri's last path segment.
 *
 * Builds a scheme-and-authority log label for a Uri, leaving out its path and query.
 */
package com.drasatra.tpandroid.utilities.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.utilities.file.model.AttachmentMetadataResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Provides metadata for attachment Uris through the content resolver.
 */
class OpenableUriMetadataResolver @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    fun getAttachmentSize(uri: Uri): AttachmentMetadataResult<Long?> {
        return when (
            val result = queryFor(uri, OpenableColumns.SIZE) { cursor, index ->
                cursor.getLong(index)
            }
        ) {
            // A null, zero or negative size from the query goes to the descriptor. For example, a
            // query returning 0 with a descriptor length of 2048 yields Success(2048).
            AttachmentMetadataResult.Failure -> AttachmentMetadataResult.Failure
            is AttachmentMetadataResult.Success -> result.value
                ?.takeIf { it > 0L }
                ?.let { AttachmentMetadataResult.Success(it) }
                ?: getAttachmentSizeFromDescriptor(uri)
        }
    }

    fun getFileName(uri: Uri): AttachmentMetadataResult<String?> {
        return when (
            val result = queryFor(uri, OpenableColumns.DISPLAY_NAME) { cursor, index ->
                cursor.getString(index)
            }
        ) {
            AttachmentMetadataResult.Failure -> AttachmentMetadataResult.Failure
            is AttachmentMetadataResult.Success -> {
                // With no usable column, a Uri whose last path segment is "report.pdf" gives
                // "report.pdf". A Uri with no path gives Success(null), not Failure.
                val fileName = result.value ?: uri.lastPathSegment?.substringAfterLast('/')
                AttachmentMetadataResult.Success(fileName)
            }
        }
    }

    fun canOpenAttachment(uri: Uri): Boolean {
        return accessUriSafely {
            // The descriptor is closed by use, and a null descriptor means false. Thrown access
            // errors are logged and also give false.
            appContext.contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                true
            } ?: false
        }.onFailure { throwable ->
            logAttachmentValidationFailure(uri, throwable)
        }.getOrDefault(false)
    }

    private inline fun <T> queryFor(
        uri: Uri,
        column: String,
        withCursorAtIndex: (Cursor, Int) -> T
    ): AttachmentMetadataResult<T?> {
        return accessUriSafely {
            appContext.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // Index -1 means the provider lacks the column, and moveToFirst fails on an empty
                // cursor. Each case, like a null cursor, yields Success(null).
                if (index != -1 && cursor.moveToFirst() && !cursor.isNull(index)) {
                    withCursorAtIndex(cursor, index)
                } else {
                    null
                }
            }
        }.fold(
            onSuccess = { value -> AttachmentMetadataResult.Success(value) },
            onFailure = { throwable ->
                logAttachmentValidationFailure(uri, throwable)
                AttachmentMetadataResult.Failure
            }
        )
    }

    // Cancellation is rethrown; access failures become a failed Result.
    private inline fun <T> accessUriSafely(body: () -> T): Result<T> {
        return try {
            Result.success(body())
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: FileNotFoundException) {
            Result.failure(throwable)
        } catch (throwable: SecurityException) {
            Result.failure(throwable)
        } catch (throwable: IllegalArgumentException) {
            Result.failure(throwable)
        } catch (throwable: RuntimeException) {
            Result.failure(throwable)
        }
    }

    private fun getAttachmentSizeFromDescriptor(uri: Uri): AttachmentMetadataResult<Long?> {
        return accessUriSafely {
            // A negative length, meaning unknown, becomes Success(null), as does a null
            // descriptor.
            appContext.contentResolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                descriptor.length.takeIf { it >= 0L }
            }
        }.fold(
            onSuccess = { value -> AttachmentMetadataResult.Success(value) },
            onFailure = { throwable ->
                logAttachmentValidationFailure(uri, throwable)
                AttachmentMetadataResult.Failure
            }
        )
    }

    private fun logAttachmentValidationFailure(
        uri: Uri,
        throwable: Throwable
    ) {
        // Failures are only logged at info level. Callers see just Failure or false, never the
        // exception.
        Logger.i(throwable = throwable) {
            "Unable to validate attachment uri: ${uri.toAttachmentLogDescription()}"
        }
    }
}

fun Uri.toAttachmentLogDescription(): String {
    val scheme = scheme.orEmpty().ifBlank { "unknown" }
    val authority = authority.orEmpty()
    return "$scheme://$authority"
}
