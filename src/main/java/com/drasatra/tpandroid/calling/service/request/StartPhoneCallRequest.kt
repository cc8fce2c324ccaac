/*
 * Request body holding only a nullable thread ID, which has no default and must be passed.
 */
package com.drasatra.tpandroid.calling.service.request

data class StartPhoneCallRequest(
    val threadID: Int?
)
