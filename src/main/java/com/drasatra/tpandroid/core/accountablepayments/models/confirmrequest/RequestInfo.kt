/*
 * Packs a payment request's amount, funding source and description into a Parcel and rebuilds it
 * through the nested Creator, which Android reaches via the static CREATOR field.
 */
package com.drasatra.tpandroid.core.accountablepayments.models.confirmrequest

import android.os.Parcel
import android.os.Parcelable

data class RequestInfo(
    val amount: Float,
    val fundingSourceName: String,
    val fundingSourceId: Int,
    val description: String
) : Parcelable {
    /**
     * Fields are written in the same order createFromParcel reads them, so changing one order
     * without the other misreads the data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(fundingSourceName)
        parcel.writeInt(fundingSourceId)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestInfo> {
        override fun createFromParcel(parcel: Parcel) = RequestInfo(
            amount = parcel.readFloat(),
            fundingSourceName = parcel.readString()!!,
            fundingSourceId = parcel.readInt(),
            description = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RequestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which is where the platform looks for it.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
