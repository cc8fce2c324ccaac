/*
 * Closed set of draft check results: valid, valid near the limit, over the limit, or an error with
 * text; the two count-based cases carry the current and maximum counts.
 */
package com.drasatra.tpandroid.messaging.ui.base

sealed interface MessageDraftValidity {
    object Valid : MessageDraftValidity
    data class ValidNearLimit(val currentCount: Int, val maxCount: Int) : MessageDraftValidity
    data class InvalidLimitExceeded(val currentCount: Int, val maxCount: Int) : MessageDraftValidity
    data class InvalidError(val errorText: String) : MessageDraftValidity
}
