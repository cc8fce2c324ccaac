/*
 * Result of checking co-parent restriction: either a plain value, or an error paired with a
 * fallback value to use instead.
 */
package com.drasatra.tpandroid.settings.domain.model

sealed interface CoParentRestrictedDomainOutcome {
    data class Success(
        val isCoParentRestricted: Boolean,
    ) : CoParentRestrictedDomainOutcome

    data class ErrorWithFallbackData(
        val isCoParentRestricted: Boolean,
        val exception: Exception,
    ) : CoParentRestrictedDomainOutcome
}
