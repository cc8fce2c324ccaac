/*
 * Body for creating a card in a tab with its fields.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class CreateCardRequest(val tabID: Int, val shared: Boolean, val title: String, val description: String?, val fields: List<CardFieldRequest>)
