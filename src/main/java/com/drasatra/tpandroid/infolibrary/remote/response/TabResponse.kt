/*
 * Carries one tab from a remote response, where every field except cardCount may be null.
 */
package com.drasatra.tpandroid.infolibrary.remote.response

data class TabResponse(
    val itemID: Int?,
    val name: String?,
    val userID: Int?,
    val caseID: Int?,
    val createdWhen: String?,
    val updatedWhen: String?,
    val cardCount: Int
)
