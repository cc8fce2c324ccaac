/*
 * Holds the result of a co-parent match check, with the matched name.
 */
package com.drasatra.tpandroid.login.service.response

data class ValidateMatchResponse(val matched: Boolean, val coParentName: String)
