/*
 * Holds one purchasable minutes pack (item id, price, minute count, product id) and lets Android
 * pass it between components inside a Parcel.
 */
package com.drasatra.tpandroid.core.purchases

import android.os.Parcel
import android.os.Parcelable

data class MinuteProduct(
    val itemId: String,
    val price: Float,
    val numberOfMinutes: Int,
    val productId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinuteProduct> = object : Parcelable.Creator<MinuteProduct> {
            // readString()!! throws if the parcel holds a null string in either the first or the
            // last slot.
            override fun createFromParcel(source: Parcel) = MinuteProduct(
                source.readString()!!, source.readFloat(), source.readInt(), source.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<MinuteProduct>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order (string, float, int, string) must match the read order in createFromParcel;
     * swapping either side misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeFloat(price)
        dest.writeInt(numberOfMinutes)
        dest.writeString(productId)
    }
}
