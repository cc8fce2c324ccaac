/*
 * Carries one tab as received; the mapper keeps only itemID, name, userID and cardCount.
 */
package com.drasatra.tpandroid.infolibrary.service.response

data class TabResponse(val itemID: Int?,
                       val name: String?,
                       val userID: Int?,
                       val caseID: Int?,
                       val createdWhen: String?,
                       val updatedWhen: String?,
                       val cardCount: Int
)
