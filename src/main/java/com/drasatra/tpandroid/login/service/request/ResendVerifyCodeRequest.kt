/*
 * Wraps a single shortGuid string as an immutable request value.
 */
package com.drasatra.tpandroid.login.service.request

data class ResendVerifyCodeRequest(
    val shortGuid: String
)
