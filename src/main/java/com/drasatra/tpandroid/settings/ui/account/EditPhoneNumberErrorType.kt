/*
 * Three kinds of phone-number editing error: empty, invalid, and too many attempts.
 */
package com.drasatra.tpandroid.settings.ui.account

enum class EditPhoneNumberErrorType {
    EmptyPhoneNumber,
    InvalidPhoneNumber,
    TooManyAttempts
}
