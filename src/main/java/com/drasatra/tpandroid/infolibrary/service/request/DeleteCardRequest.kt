/*
 * Body naming one card by id, also sent when viewing.
 */
package com.drasatra.tpandroid.infolibrary.service.request

data class DeleteCardRequest(val cardID: Int)
