/*
 * Holds mutable email, password, login log id and multi-factor code for one login.
 */
package com.drasatra.tpandroid.core.networking.models

data class MfaLoginInfo(
    var emailAddress: String,
    var password: String,
    var loginLogId: Int,
    var mfaCode: String = ""
)
