/*
 * Enum with two constants, in declaration order, with no attached data.
 */
package com.drasatra.tpandroid.login.ui.coparent

enum class UpdateInfoErrorType {
    PARENT_FIRST_NAME_INVALID,
    PARENT_LAST_NAME_INVALID,
}
