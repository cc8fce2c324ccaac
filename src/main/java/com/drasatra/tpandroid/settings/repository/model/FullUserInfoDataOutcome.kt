/*
 * Describes the two results a full user-info load can produce: complete data with non-null
 * account, subscription and unmatched-user objects, or a failure that still carries any cached
 * values alongside the exception.
 */
package com.drasatra.tpandroid.settings.repository.model

import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.model.UnmatchedUser

/**
 * Sealed, so a when over it covers both cases without an else branch.
 */
sealed interface FullUserInfoDataOutcome {
    data class Success(
        val accountInfo: TPAccountInfo,
        val subscriptionInfo: SubscriptionInfo,
        val unmatchedUser: UnmatchedUser,
        val userFeatureTags: String?,
        val isCoParentRestricted: Boolean,
        val isTraceUserEnabled: Boolean,
        @Suppress("PropertyName") val isPromoPlanPurchased: Boolean
    ) : FullUserInfoDataOutcome
    /**
     * Each cached object may be null, but the three flags are never null and always hold some
     * value.
     */
    data class ErrorWithFallbackData(
        val cachedAccountInfo: TPAccountInfo?,
        val cachedSubscriptionInfo: SubscriptionInfo?,
        val cachedUnmatchedUser: UnmatchedUser?,
        val isCoParentRestrictedCachedValue: Boolean,
        val isTraceUserEnabledCachedValue: Boolean,
        @Suppress("PropertyName") val isPromoPlanPurchasedCachedValue: Boolean,
        val exception: Exception
    ) : FullUserInfoDataOutcome
}
