/*
 * Carries one card field's content, numeric type and owning ids.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class CardFieldRequest(val content: String?, val type: Int?, val ItemID: Int?, val CardID: Int?)
