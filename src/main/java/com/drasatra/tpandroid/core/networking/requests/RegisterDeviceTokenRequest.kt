/*
 * Carries one device token string as a request payload.
 */
package com.drasatra.tpandroid.core.networking.requests

data class RegisterDeviceTokenRequest(
    val deviceToken: String
)
