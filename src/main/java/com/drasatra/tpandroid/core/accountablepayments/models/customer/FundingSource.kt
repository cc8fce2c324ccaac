/*
 * Holds one customer bank funding source and carries it across process boundaries as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so any added or reordered field must change in both places. Each Boolean is written as 1
 * or 0, and the three status enums are written by constant name. The companion extension functions
 * build on one another: canBeMadeDefault depends on canBeRemoved, which depends on
 * isPendingRemoval.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.customer

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.accountablepayments.models.status.AutomaticVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.models.status.MicroDepositStatus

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
  /**
   * Returns 0 because only ints and strings are written and no file descriptors are included.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(id)
      writeInt(customerId)
      writeString(externalId)
      writeString(name)
      writeString(bankName)
      writeInt(if (isDefault) 1 else 0)
      writeInt(type)
      // Enums are written as their names, and createFromParcel turns them back with valueOf, which
      // throws if the name matches no constant.
      writeString(status.name)
      writeInt(if (requiresVerification) 1 else 0)
      writeInt(if (verifiedWithMicroDeposits) 1 else 0)
      writeString(microDepositStatus.name)
      writeString(automaticVerificationStatus.name)
      writeInt(if (showPlaidUpgrade) 1 else 0)
      writeInt(if (hasExpressPay) 1 else 0)
      writeInt(if (isRemoved) 1 else 0)
      writeInt(if (isRemovedFromThirdPartySystem) 1 else 0)
      writeInt(if (needsLinkUpdate) 1 else 0)
    }
  }

  companion object {
    /**
     * True only when the source is Unverified and no micro-deposit check is pending, so an
     * Unverified source with PENDING micro-deposits returns false.
     */
    fun FundingSource.needsToBeVerified(): Boolean =
      status == FundingSourceStatus.Unverified &&
        microDepositStatus != MicroDepositStatus.PENDING

    /**
     * For example, a non-default Verified source that is not pending removal returns true, while
     * the current default always returns false because canBeRemoved fails.
     */
    fun FundingSource.canBeMadeDefault(): Boolean =
      canBeRemoved() && status == FundingSourceStatus.Verified

    /**
     * For example, isRemoved true with isRemovedFromThirdPartySystem false counts as pending
     * removal, so it returns false even for a non-default source.
     */
    fun FundingSource.canBeRemoved(): Boolean =
      !isDefault && !isPendingRemoval()

    // Removed locally but not yet removed from the third-party system.
    fun FundingSource.isPendingRemoval(): Boolean =
      isRemoved && !isRemovedFromThirdPartySystem

    @JvmField
    val CREATOR: Parcelable.Creator<FundingSource> = object : Parcelable.Creator<FundingSource> {
      // Reads must follow the exact order of writeToParcel, and the !! on each string throws if a
      // null was read.
      override fun createFromParcel(source: Parcel): FundingSource = with(source) {
        FundingSource(
          id = readInt(),
          customerId = readInt(),
          externalId = readString()!!,
          name = readString()!!,
          bankName = readString()!!,
          isDefault = readInt() != 0,
          type = readInt(),
          status = FundingSourceStatus.valueOf(readString()!!),
          requiresVerification = readInt() != 0,
          verifiedWithMicroDeposits = readInt() != 0,
          microDepositStatus = MicroDepositStatus.valueOf(readString()!!),
          automaticVerificationStatus = AutomaticVerificationStatus.valueOf(readString()!!),
          showPlaidUpgrade = readInt() != 0,
          hasExpressPay = readInt() != 0,
          isRemoved = readInt() != 0,
          isRemovedFromThirdPartySystem = readInt() != 0,
          needsLinkUpdate = readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<FundingSource?> = arrayOfNulls(size)
    }
  }
}
