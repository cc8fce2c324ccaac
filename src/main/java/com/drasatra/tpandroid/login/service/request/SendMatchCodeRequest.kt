/*
 * Both contact fields default to null and type defaults to 1, so callers may set either contact.
 */
package com.drasatra.tpandroid.login.service.request

data class SendMatchCodeRequest(
    val coParentEmail: String? = null,
    val coParentPhone: String? = null,
    val type: Int = 1,
)
