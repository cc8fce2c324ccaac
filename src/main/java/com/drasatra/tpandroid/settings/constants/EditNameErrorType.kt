/*
 * Names which required part of a name was left empty during editing.
 */
package com.drasatra.tpandroid.settings.constants

enum class EditNameErrorType {
    FirstNameEmpty,
    LastNameEmpty
}
