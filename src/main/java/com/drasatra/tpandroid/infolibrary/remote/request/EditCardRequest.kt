/*
 * Request body for updating an existing card, identified by itemID.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class EditCardRequest(
    val itemID: Int,
    val tabID: Int,
    val shared: Boolean,
    val title: String,
    val description: String?,
    val fields: List<CardFieldRequest>
)
