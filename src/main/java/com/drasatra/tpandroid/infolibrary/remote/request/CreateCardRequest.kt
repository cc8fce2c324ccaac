/*
 * Request body carrying a new card's tab, sharing flag, text and fields.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class CreateCardRequest(
    val tabID: Int,
    val shared: Boolean,
    val title: String,
    val description: String?,
    val fields: List<CardFieldRequest>
)
