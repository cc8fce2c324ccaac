/*
 * Events that the create-account screen shows as field errors or a cancel prompt.
 */
package com.drasatra.tpandroid.login.ui.createaccount

enum class CreateAccountErrorType {
    CANCEL_FLOW_INITIATED,
    FIRST_NAME_INVALID,
    LAST_NAME_INVALID
}
