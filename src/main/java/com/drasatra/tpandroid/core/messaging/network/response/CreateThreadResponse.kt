/*
 * Reports thread creation: new thread, reply and case IDs, a success flag, an error code and an
 * optional error message.
 */
package com.drasatra.tpandroid.core.messaging.network.response

data class CreateThreadResponse(
    val threadID: Int,
    val replyID: Int,
    val caseID: Int,
    val errorCode: Int,
    val errorMessage: String?,
    val success: Boolean
)
