/*
 * Subscription tiers that each carry two integers: tier, the code that get() looks up, and
 * ranking, the order of the plans. Instances cross Android parcels as their constant name, and the
 * Creator rebuilds the same constant with valueOf, so renaming a constant breaks decoding of names
 * already written.
 */
package com.drasatra.tpandroid.core.storage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ranking orders the plans from none up: NONE, ESSENTIALS, BASIC, PREMIUM.
 */
enum class SubscriptionTier(val tier: Int, val ranking: Int) : Parcelable {
    NONE(0, 0),
    /**
     * Tier codes do not follow ranking: ESSENTIALS has code 3 but ranks below BASIC, which has
     * code 1.
     */
    ESSENTIALS(3, 1),
    BASIC(1, 2),
    PREMIUM(2, 3);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    fun canAccessMobileApp(): Boolean {
        return this == BASIC || this == PREMIUM
    }

    companion object {
        private val map: Map<Int, SubscriptionTier> = SubscriptionTier.values().associateBy(SubscriptionTier::tier)

        fun get(tier: Int): SubscriptionTier? {
            // Returns null for any code with no constant, such as 4.
            return map[tier]
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTier> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionTier> {
        override fun createFromParcel(parcel: Parcel): SubscriptionTier {
            return SubscriptionTier.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionTier?> {
            return arrayOfNulls(size)
        }
    }
}
