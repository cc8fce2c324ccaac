/*
 * Holds a user's mobile phone, carrier and call-permission details.
 */
package com.drasatra.tpandroid.calling.service.response

/**
 * Every field is nullable, so an unset flag stays distinct from false rather than defaulting.
 */
data class UserMobilePhoneInfoResponse(val userMobilePhone: String?,
                                       val isUserMobilePhoneVerified: Boolean?,
                                       val allowCallsFromMatchedUser: Boolean?,
                                       val allowsVideoCalls: Boolean?,
                                       val userMobilePhoneCarrierName: String?,
                                       val userMobilePhoneCarrierType: String?)
