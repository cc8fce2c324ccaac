/*
 * Checks a file name and extension against lists of forbidden characters and extensions and
 * returns the first failure found, or Success.
 */
package com.drasatra.tpandroid.vault.domain

import com.drasatra.tpandroid.vault.models.FileIdValidationOutcome
import com.drasatra.tpandroid.vault.models.FileIdentifier

suspend fun VaultService.validateFileIdentifier(
    fileIdentifier: FileIdentifier,
): FileIdValidationOutcome {

    val name = fileIdentifier.name
    val extension = fileIdentifier.extension

    // Null, empty or whitespace-only names fail before any list is fetched.
    if (name.isNullOrBlank()) return FileIdValidationOutcome.InvalidBlankName

    connectivityChecker.isOnlineAsync()

    val forbiddenChars = getForbiddenFilenameCharacters()
    // A single forbidden character anywhere in the name is enough to fail, and the full set is
    // carried in the outcome.
    if (name.any { it in forbiddenChars }) {
        return FileIdValidationOutcome.InvalidNameForbiddenChars(forbiddenChars)
    }

    // A null or blank extension skips the extension check entirely.
    if (!extension.isNullOrBlank()) {
        val forbiddenExtensions = getForbiddenFileExtensions()
        if (extension in forbiddenExtensions) {
            return FileIdValidationOutcome.InvalidExtension
        }
    }

    return FileIdValidationOutcome.Success
}
