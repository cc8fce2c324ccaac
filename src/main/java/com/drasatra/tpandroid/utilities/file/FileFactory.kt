package com.drasatra.tpandroid.utilities.file

import java.io.File
import javax.inject.Inject

/**
 * Makes File objects; injected so that file lookups can be replaced in tests.
 */
class FileFactory @Inject constructor() {
    fun newFile(path: String): File = File(path)

    fun newFile(parent: String, child: String): File = File(parent, child)
}
