/*
 * Raw card field; the mapper requires content and a recognised type.
 */
package com.drasatra.tpandroid.infolibrary.remote.response

data class FieldResponse(
    val itemID: Int?,
    val cardID: Int?,
    val content: String?,
    val type: Int?
)
