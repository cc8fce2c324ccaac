/*
 * Three change-password form errors: invalid new password, mismatch and incorrect password.
 */
package com.drasatra.tpandroid.login.ui.changepassword

enum class ChangePasswordErrorType {
    INVALID_NEW_PASSWORD,
    PASSWORD_MATCH_FAILED,
    INCORRECT_PASSWORD
}
