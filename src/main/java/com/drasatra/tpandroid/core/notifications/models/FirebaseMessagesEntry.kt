package com.drasatra.tpandroid.core.notifications.models

/**
 * Same fields as FirebaseCallEntry except roomId, plus the suggestion fields; all default to null.
 */
data class FirebaseMessagesEntry (

  val created                 : String? = null,
  val expiration              : String? = null,
  val messagingThreadItemId   : Int?    = null,
  val senderUserId            : Int?    = null,
  val threadId                : Int?    = null,
  val type                    : String? = null,
  val transferRequestId       : Int?    = null,
  val transferRequestCreatedWhen: String? = null,
  val transferRequestCreatorId: Int?    = null,
  val calendarEventId         : Int?    = null,
  val eventCreatedWhen        : String? = null,
  val eventSuggestionId       : Int?    = null

)
