/*
 * Body replacing a card's tab, sharing, text and fields, keyed by itemID.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class EditCardRequest(val itemID: Int,
                           val tabID: Int,
                           val shared: Boolean,
                           val title: String,
                           val description: String?,
                           val fields: List<CardFieldRequest>)
