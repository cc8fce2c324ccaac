/*
 * Pairs a name with an extension; either part may be null.
 */
package com.drasatra.tpandroid.vault.models

data class FileIdentifier(
    val name: String?,
    val extension: String?
)
