/*
 * Holds a price change date, its scenario and the affected subscription tier, and implements
 * Parcelable by hand so the event can be written to and rebuilt from an Android Parcel.
 */
package com.drasatra.tpandroid.core.purchases.models

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.core.storage.model.SubscriptionTier

import java.time.LocalDate

data class PriceChangeEvent(
    val priceChangeDate: LocalDate, // The date when prices change
    val priceChangeScenario: PriceChangeScenario,
    val subscriptionTier: SubscriptionTier
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (date as Serializable, scenario
     * name, then tier); changing the order on one side only breaks unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDate,
        PriceChangeScenario.valueOf(parcel.readString()!!),
        parcel.readParcelable<SubscriptionTier>(PriceChangeEvent::class.java.classLoader) as SubscriptionTier
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(priceChangeDate)
        // Writes the enum constant name, which the parcel constructor resolves with valueOf, not
        // the lowercase strings PriceChangeScenario.from accepts.
        parcel.writeString(priceChangeScenario.name)
        parcel.writeParcelable(subscriptionTier, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceChangeEvent> {
        override fun createFromParcel(parcel: Parcel): PriceChangeEvent = PriceChangeEvent(parcel)
        override fun newArray(size: Int): Array<PriceChangeEvent?> = arrayOfNulls(size)
    }
}
