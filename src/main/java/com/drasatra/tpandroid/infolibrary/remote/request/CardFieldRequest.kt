/*
 * Request body holding one card field's content, type and ids.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class CardFieldRequest(
    val content: String?,
    val type: Int?,
    val ItemID: Int?,
    val CardID: Int?
)
