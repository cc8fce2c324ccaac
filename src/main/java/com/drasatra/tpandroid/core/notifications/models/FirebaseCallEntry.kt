/*
 * Model of a call push payload; every field defaults to null, so it can be built with any subset
 * of fields.
 */
package com.drasatra.tpandroid.core.notifications.models

data class FirebaseCallEntry (

    val type: String? = null,

    val senderUserId: Int? = null,

    val messagingThreadItemId: Int? = null,

    val threadId: Int? = null,

    val roomId: Int? = null,

    val created: String? = null,

    val expiration: String? = null


)
