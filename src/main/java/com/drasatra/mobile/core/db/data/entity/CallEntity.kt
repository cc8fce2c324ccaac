/*
 * Room maps each call record to one row of the call table, storing every property in a column of
 * the same name and holding its timestamps as nullable Long values.
 */
package com.drasatra.mobile.core.db.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "call")
data class CallEntity (
    @PrimaryKey val itemId : Int = 0,
    @ColumnInfo("callType") val callType : Int = 0,
    @ColumnInfo("direction") val direction : Int = 0,
    @ColumnInfo("caseId") val caseId : Int = 0,
    @ColumnInfo("toUserId") val toUserId : Int = 0,
    @ColumnInfo("threadId") val threadId : Int? = null,
    @ColumnInfo("threadSubject") val threadSubject : String? = null,
    @ColumnInfo("createdUtcMs") val createdUtcMs : Long? = null,
    @ColumnInfo("startUtcMs") val startUtcMs : Long? = null,
    @ColumnInfo("endUtcMs") val endUtcMs : Long? = null,
    @ColumnInfo("viewedUtcMs") val viewedUtcMs : Long? = null,
    @ColumnInfo("status") val status : String = "",
    @ColumnInfo("finalCallStatus") val finalCallStatus : Int? = null,
    @ColumnInfo("isMissedCall") val isMissedCall : Boolean = false,
    @ColumnInfo("isUnseen") val isUnseen : Boolean = false,
    @ColumnInfo("missedVoiceMailRecording") val missedVoiceMailRecording : Boolean? = false
)
