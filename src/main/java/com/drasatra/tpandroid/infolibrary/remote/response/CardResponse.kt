/*
 * Raw card record; every field but sharedUserID may be null, and the mapper rejects cards lacking
 * a title or creation time.
 */
package com.drasatra.tpandroid.infolibrary.remote.response

data class CardResponse(
    val itemID: Int?,
    val tabID: Int?,
    val userID: Int?,
    val caseID: Int?,
    val shared: Boolean?,
    val sharedUserID: Int,
    val title: String?,
    val description: String?,
    val createdWhen: String?,
    val updatedWhen: String?,
    val viewedWhen: String?,
    val fields: List<FieldResponse>?,
    val tabName: String?
)
