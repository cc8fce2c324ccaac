/*
 * Wraps one matchEmail string as an immutable request value.
 */
package com.drasatra.tpandroid.login.service.request

data class ValidateEmailMatchRequest(
    val matchEmail: String
)
