/*
 * Carries an API error's optional message and numeric internal code; @Keep preserves it under code
 * shrinking.
 */
package com.drasatra.tpandroid.core.networking.utils

import androidx.annotation.Keep

@Suppress("ConstructorParameterNaming")
@Keep
internal data class ApiErrorResponse constructor(
    val message: String?,
    val internalErrorCode: Int,
)
