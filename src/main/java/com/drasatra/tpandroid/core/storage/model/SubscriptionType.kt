/*
 * Payment sources of a subscription, each with an integer code that get() looks up. Instances are
 * written to parcels as their constant name and read back with valueOf.
 */
package com.drasatra.tpandroid.core.storage.model

import android.os.Parcel
import android.os.Parcelable

enum class SubscriptionType(val type: Int?) : Parcelable {
    None(0),
    Braintree(1),
    Apple(2),
    AppleRenewing(3),
    Stripe(4),
    PlayStore(5),
    Promotional(6),
    Amazon(7);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        private val map = SubscriptionType.values().associateBy(SubscriptionType::type)

        fun get(type: Int): SubscriptionType? {
            // Returns null for any code outside 0 to 7.
            return map[type]
        }

        @JvmField val CREATOR: Parcelable.Creator<SubscriptionType> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionType> {
        override fun createFromParcel(parcel: Parcel): SubscriptionType {
            // valueOf throws if the name matches no constant, and the !! throws if the parcel
            // holds a null string.
            return SubscriptionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionType?> {
            return arrayOfNulls(size)
        }
    }
}
