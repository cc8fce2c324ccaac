/*
 * Wraps a single LoginNavType value as plain data with value equality.
 */
package com.drasatra.tpandroid

data class EntryNavGraphUiState(
    val loginType: LoginNavType,
)
