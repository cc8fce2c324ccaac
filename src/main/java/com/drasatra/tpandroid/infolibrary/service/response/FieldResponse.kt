/*
 * Carries one card field as received; the mapper requires content and a recognised type.
 */
package com.drasatra.tpandroid.infolibrary.service.response

data class FieldResponse(
        val itemID: Int?,
        val cardID: Int?,
        val content: String?,
        val type: Int?
)
