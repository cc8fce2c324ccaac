/*
 * Wraps an existing regular file so that closing the wrapper deletes it, which lets callers hand
 * it to use blocks.
 */
package com.drasatra.tpandroid.utilities.file

import java.io.Closeable
import java.io.File

class TemporaryFile(
    val source: File
) : Closeable {
    /**
     * Construction throws IllegalStateException if the file is missing or is a directory.
     */
    init {
        if (!source.exists()) {
            throw IllegalStateException("Source file must exist")
        }

        if (source.isDirectory) {
            throw IllegalStateException("Source file cannot be a directory")
        }
    }

    override fun close() {
        deleteIfExists()
    }

    private fun deleteIfExists() {
        if (source.exists()) {
            source.delete()
        }
    }
}
