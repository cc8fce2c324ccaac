/*
 * Body for enabling SMS two-factor authentication, holding the number the codes are sent to.
 */
package com.drasatra.tpandroid.settings.network.request

data class EnableMfaSmsRequest(
    val phoneNumber: String
)
