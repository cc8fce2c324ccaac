/*
 * A phone number that may be null, with verification and call-permission flags.
 */
package com.drasatra.tpandroid.calling.models

data class MobilePhoneInfo(
    val phoneNumber: String?,
    val isVerified: Boolean,
    val allowsCallsInbound: Boolean,
    val allowsVideoCalls: Boolean
)
