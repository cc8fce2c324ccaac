/*
 * Carries a confirm request's amount, funding source, description and optional suggestion and
 * thread ids between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest

import android.os.Parcel
import android.os.Parcelable

data class RequestInfo(
    val amount: Float,
    val fundingSourceName: String,
    val fundingSourceId: Int,
    val description: String,
    val suggestionItemId: Int? = null,
    val threadId: Int? = null
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeFloat(amount)
            writeString(fundingSourceName)
            writeInt(fundingSourceId)
            writeString(description)
            // Each nullable id is written as a 0/1 presence flag, followed by the value only when
            // it is present, so null and a real id of 0 stay distinct.
            if (suggestionItemId == null) writeInt(0) else {
                writeInt(1)
                writeInt(suggestionItemId)
            }
            if (threadId == null) writeInt(0) else {
                writeInt(1)
                writeInt(threadId)
            }
        }
    }

    class Creator : Parcelable.Creator<RequestInfo> {
        override fun createFromParcel(parcel: Parcel): RequestInfo {
            // Reads fields in exactly the write order. The !! calls throw if a string was written
            // as null.
            return RequestInfo(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RequestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestInfo> = Creator()
    }
}
