/*
 * Request body with an optional thread ID that defaults to null and a required integer type.
 */
package com.drasatra.tpandroid.calling.service.request

data class CreateRoomRequest(
    val threadID: Int? = null,
    val type: Int
)
