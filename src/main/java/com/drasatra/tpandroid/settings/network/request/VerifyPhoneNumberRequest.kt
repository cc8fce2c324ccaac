/*
 * Body for sending a verification code to a new phone number, holding only that number.
 */
package com.drasatra.tpandroid.settings.network.request

data class VerifyPhoneNumberRequest(
    val phoneNumber: String
)
