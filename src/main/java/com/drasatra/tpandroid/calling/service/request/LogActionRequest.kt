/*
 * Request body for logging an action. The mapper fills data from the action's name.
 */
package com.drasatra.tpandroid.calling.service.request

data class LogActionRequest(
    val itemId: Int,
    val callType: Int,
    val action: Int,
    val data: String?
)
