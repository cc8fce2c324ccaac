/*
 * Pairs a user name with a password, and data-class equality compares both strings.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

data class BasicAuth(val userName: String, val password: String)
