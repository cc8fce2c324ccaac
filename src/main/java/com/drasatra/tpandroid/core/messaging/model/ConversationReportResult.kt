/*
 * Report outcome: singleton Success, or Failure flagging whether a new message is unread.
 */
package com.drasatra.tpandroid.core.messaging.model

sealed interface ConversationReportResult {
	data object Success : ConversationReportResult
	data class Failure(val isNewMessageUnread: Boolean) : ConversationReportResult
}
