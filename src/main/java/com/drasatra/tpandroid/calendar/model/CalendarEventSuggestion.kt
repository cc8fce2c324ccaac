/*
 * Carries one suggested calendar event as plain values: Int identifiers, unparsed String
 * timestamps and suggested start and end, and its users as one String and as a list.
 */
package com.drasatra.tpandroid.calendar.model

data class CalendarEventSuggestion(
    val itemId:Int,
    val createdWhen:String,
    val caseId:Int,
    val userId:Int,
    val threadId:Int,
    val replyId:Int,
    val regexId:Int,
    val analyzedWhen:String,
    val modelId:Int,
    val promptId:Int,
    val suggestedSubject:String,
    val suggestedDateTimeStart:String,
    val suggestedDateTimeEnd:String,
    val usedByUserId:String,
    val usedByUserIdList:List<String>

)
