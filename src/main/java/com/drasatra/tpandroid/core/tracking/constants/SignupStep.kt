/*
 * Gives each signup step an integer from 1 to 5, matching declaration order.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class SignupStep(val step: Int) {
    VerifyEmail(1),
    AccountInformation(2),
    MfaAndQuickMatch(3),
    MatchInformation(4),
    UpdateMatchInformation(5)
}
