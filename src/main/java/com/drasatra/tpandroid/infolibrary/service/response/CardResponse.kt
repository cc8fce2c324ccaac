/*
 * Carries one card as received, with every value nullable except sharedUserID;
 * InfoLibraryResponseMapper turns it into a TPInfoLibraryCard.
 */
package com.drasatra.tpandroid.infolibrary.service.response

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
