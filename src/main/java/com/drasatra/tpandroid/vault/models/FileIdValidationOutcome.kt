/*
 * Sealed outcomes a validation check returns; only the forbidden-characters case carries data, the
 * offending characters as a String.
 */
package com.drasatra.tpandroid.vault.models

sealed class FileIdValidationOutcome {
  data class InvalidNameForbiddenChars(val forbiddenCharacters: String) : FileIdValidationOutcome()
  data object InvalidBlankName : FileIdValidationOutcome()
  data object InvalidExtension : FileIdValidationOutcome()
  data object Success: FileIdValidationOutcome()
}
