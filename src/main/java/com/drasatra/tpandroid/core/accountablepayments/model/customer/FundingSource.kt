/*
 * Holds one bank funding source as a parcelable value and derives from its flags which actions
 * apply to it. The rule helpers chain: being made default needs removability plus Verified status,
 * and removability needs the source to be neither default nor pending removal.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.customer

import android.os.Parcelable

import com.drasatra.tpandroid.core.accountablepayments.model.status.AutomaticVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.model.status.MicroDepositStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSource(
    val id: Int,
    val customerId: Int,
    val externalId: String,
    val name: String,
    val bankName: String,
    val isDefault: Boolean,
    val type: Int,
    val status: FundingSourceStatus,
    val requiresVerification: Boolean,
    val verifiedWithMicroDeposits: Boolean,
    val microDepositStatus: MicroDepositStatus,
    val automaticVerificationStatus: AutomaticVerificationStatus,
    val showPlaidUpgrade: Boolean,
    val hasExpressPay: Boolean,
    val isRemoved: Boolean,
    val isRemovedFromThirdPartySystem: Boolean,
    val needsLinkUpdate: Boolean
) : Parcelable {

    companion object {
        fun FundingSource.canBeMadeDefault() =
            canBeRemoved() && status == FundingSourceStatus.Verified

        fun FundingSource.canBeRemoved() =
            !isDefault && !isPendingRemoval()

        /**
         * True when removal is recorded locally but the third-party system has not yet removed it.
         */
        fun FundingSource.isPendingRemoval() = isRemoved && !isRemovedFromThirdPartySystem

        /**
         * Unverified sources whose micro-deposits are PENDING return false.
         */
        fun FundingSource.needsToBeVerified() = 
            status == FundingSourceStatus.Unverified && microDepositStatus != MicroDepositStatus.PENDING
    }
}
