/*
 * Carries a video call's status as a single non-nullable integer code.
 */
package com.drasatra.tpandroid.calling.service.response

data class GetVideoCallStatusResponse(
    val status: Int
)
