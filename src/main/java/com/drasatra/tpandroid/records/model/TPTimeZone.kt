/*
 * Time zone entry holding a numeric id, an identifier and a name.
 */
package com.drasatra.tpandroid.records.model

data class TPTimeZone(
    val id: Int,
    val identifier: String,
    val name: String,
)
