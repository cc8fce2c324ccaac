package com.drasatra.tpandroid.utilities.file

import com.drasatra.tpandroid.utilities.logwrapper.Logger
import javax.inject.Inject

class SiblingFileChecker @Inject constructor(
    private val fileFactory: FileFactory
) {
    /**
     * Check whether a file, reachable by traversing to the parent
     * of the file specified by a path, exists as a child of that
     * parent.
     *
     * @param filePath The path of the given file.
     * @param siblingFileName The name of the sibling file whose
     * existence we wish to determine.
     *
     * @returns True if the sibling file exists; False otherwise.
     */
    fun exists(
        filePath: String,
        siblingFileName: String
    ): Boolean = try {
        // For "/a/b.txt" and "c.txt", this checks "/a/c.txt".
        val currentFile = fileFactory.newFile(filePath)

        // A path with no parent, such as a bare name, gives false.
        currentFile.parent?.let { parent ->
            fileFactory.newFile(parent, siblingFileName).exists()
        } ?: false
    } catch (t: Throwable) {
        Logger.i(null, t) { "Failed to determine whether the file $siblingFileName existed" }
        false
    }
}
