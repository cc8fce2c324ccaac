/*
 * Pairs a thread id with its draft reply text; both fields have defaults.
 */
package com.drasatra.mobile.core.db.data.entity

data class ReplyMessageDraftEntity(
    val threadId: Int = 0,
    val draft: String = ""
)
