/*
 * Invitation methods, passed from the method dialog as Serializable bundle values.
 */
package com.drasatra.tpandroid.login.ui.coparent

enum class SignUpInvitationMethodType {
    UNKNOWN,
    EMAIL,
    PHONE
}
