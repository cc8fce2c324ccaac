/*
 * Names which child-info field failed validation, for ShowChildInfoErrorUiState.
 */
package com.drasatra.tpandroid.login.ui.addchildinfo

enum class ChildInfoErrorType {
    InvalidBirthday,
    InvalidName
}
