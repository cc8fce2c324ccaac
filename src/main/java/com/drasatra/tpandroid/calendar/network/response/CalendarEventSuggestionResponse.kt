/*
 * Models a suggested calendar event with a subject and start and end times, plus ids for the case,
 * user, thread, reply, regex, model and prompt it came from. Gson's SerializedName maps the
 * upper-case ID JSON keys onto camel-case properties.
 */
package com.drasatra.tpandroid.calendar.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys the payload leaves out. Timestamps stay raw
 * strings, and the user ids are strings, unlike the integer ids.
 */
data class CalendarEventSuggestionResponse(
    @SerializedName("itemID")
    val itemId: Int?,
    val createdWhen: String?,
    @SerializedName("caseID")
    val caseId: Int?,
    @SerializedName("userID")
    val userId: Int?,
    @SerializedName("threadID")
    val threadId: Int?,
    @SerializedName("replyID")
    val replyId: Int?,
    @SerializedName("regexID")
    val regexId: Int?,
    val analyzedWhen: String?,
    @SerializedName("modelID")
    val modelId: Int?,
    @SerializedName("promptID")
    val promptId: Int?,
    val suggestedSubject: String?,
    val suggestedDateTimeStart: String?,
    val suggestedDateTimeEnd: String?,
    @SerializedName("usedByUserID")
    val usedByUserId: String?,
    @SerializedName("usedByUserIDList")
    val usedByUserIdList: List<String>?
)
