/*
 * Parcelable bundle that pairs a public token with a creation kind so it can pass between Android
 * components; both ids default to null.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.fundingsource

import com.drasatra.tpandroid.core.accountablepayments.models.fundingsource.CreateFundingSourceType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSourceInfo(
    val publicToken: String,
    val fundingSourceId: Int? = null,
    val upgradeFundingSourceId: Int? = null,
    val type: CreateFundingSourceType
    ) : Parcelable
