/*
 * Signup milestones whose strings SignupTrackingEvent writes under the action key.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class SignupAction(val action: String) {
    VerifyEmail("verify_email"),
    CreateAccount("create_account"),
    VerifyMatchid("verify_matchid"),
    DeletedAccount("deleted_account")
}
