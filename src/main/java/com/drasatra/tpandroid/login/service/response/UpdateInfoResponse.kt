/*
 * Holds a matched flag and a coParentName, both non-null.
 */
package com.drasatra.tpandroid.login.service.response

data class UpdateInfoResponse(
    val matched: Boolean,
    val coParentName: String
)
