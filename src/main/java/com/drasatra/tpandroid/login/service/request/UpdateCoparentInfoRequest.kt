/*
 * The co-parent's first and last names are required, while the email has a default and may be
 * omitted.
 */
package com.drasatra.tpandroid.login.service.request

data class UpdateCoparentInfoRequest(
    val coParentFirstName: String,
    val coParentLastName: String,
    val coparentEmail: String = ""
)
