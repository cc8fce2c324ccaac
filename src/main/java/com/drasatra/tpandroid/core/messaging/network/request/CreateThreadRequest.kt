/*
 * Holds a new thread's subject, first message and auth token; every optional item ID or attachment
 * list defaults to null.
 */
package com.drasatra.tpandroid.core.messaging.network.request

data class CreateThreadRequest(
    val subject: String,
    val message: String,
    val authToken: String,
    val callLogItemID: Int? = null,
    val videoCallItemID: Int? = null,
    val videoVoicemailItemID: Int? = null,
    val files: List<AttachmentRequest>? = null,
    val vaultFiles: List<Int>? = null
)
