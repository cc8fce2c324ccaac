/*
 * Room maps each conversation thread to one row of the conversation table, keyed by threadId, with
 * each column named after its property.
 */
package com.drasatra.mobile.core.db.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lastReplyDateUtcMs has no default, so every construction must pass it. It is also the only
 * timestamp here that cannot be null.
 */
@Entity(tableName = "conversation")
data class ConversationEntity (
    @PrimaryKey val threadId : Int = 0,
    @ColumnInfo("subject") val subject : String = "",
    @ColumnInfo("lastReplyDateUtcMs") val lastReplyDateUtcMs : Long,
    @ColumnInfo("lastReplyName") val lastReplyName : String = "",
    @ColumnInfo("hasCall") val hasCall : Boolean = false,
    @ColumnInfo("isNew") val isNew : Boolean = false,
    @ColumnInfo("lastMessage") val lastMessage : String? = null,
    @ColumnInfo("createdUtcMs") val createdUtcMs : Long? = null,
    @ColumnInfo("ownerId") val ownerId : Int? = null,
)
