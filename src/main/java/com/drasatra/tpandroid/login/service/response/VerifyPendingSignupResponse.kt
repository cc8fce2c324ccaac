/*
 * Holds whether a pending signup passed verification.
 */
package com.drasatra.tpandroid.login.service.response

data class VerifyPendingSignupResponse(val verified: Boolean)
