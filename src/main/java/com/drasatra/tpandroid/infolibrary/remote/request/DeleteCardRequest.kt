/*
 * Request body naming the card to delete by its id.
 */
package com.drasatra.tpandroid.infolibrary.remote.request

data class DeleteCardRequest(
    val cardID: Int
)
