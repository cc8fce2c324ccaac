package com.drasatra.tpandroid.core.accountablepayments.models.fundingsource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents minimum necessary information to support state transitions to get funding sources created/up-to-date.
 */
@Parcelize
data class FundingSourceInfo(
    val publicToken: String,
    val fundingSourceId: Int? = null,
    val upgradeFundingSourceId: Int? = null,
    val type: CreateFundingSourceType,
) : Parcelable
