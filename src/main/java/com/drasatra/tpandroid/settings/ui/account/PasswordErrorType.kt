/*
 * Outcomes of password input checks, including VALID_INPUT for no error.
 */
package com.drasatra.tpandroid.settings.ui.account

enum class PasswordErrorType {
    INVALID_NEW_PASSWORD,
    PASSWORD_MATCH_FAILED,
    INCORRECT_CURRENT_PASSWORD,
    VALID_INPUT,
}
