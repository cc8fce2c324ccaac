/*
 * Recording details for a call, passed between Android components as a Parcelable. writeToParcel
 * and the private Parcel constructor must handle the fields in the same order. Each nullable field
 * gets an int flag before it, and the transcription status is stored by its enum name. Other code
 * reads instances back through CREATOR.
 */
package com.drasatra.tpandroid.calling.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneCall(
    val itemId: Int,
    val threadId: Int?,
    val recordingUrl: String,
    val transcript: TPTranscript? = null,
    val transcriptionStatus: PhoneCallTranscribedStatus
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. readString()!! throws if it reads a
     * null string, and valueOf throws on an unknown name.
     */
    private constructor(parcel: Parcel) : this(
        itemId = parcel.readInt(),
        // A non-zero flag precedes each nullable value that is present
        threadId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        recordingUrl = parcel.readString()!!,
        transcript = parcel.readInt().takeIf { it != 0 }?.let { TPTranscript.CREATOR.createFromParcel(parcel) },
        transcriptionStatus = PhoneCallTranscribedStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(itemId)
        if (threadId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(threadId)
        }
        writeString(recordingUrl)
        if (transcript == null) {
            writeInt(0)
        } else {
            writeInt(1)
            transcript.writeToParcel(parcel, flags)
        }
        writeString(transcriptionStatus.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PhoneCall> {
            override fun createFromParcel(parcel: Parcel) = PhoneCall(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PhoneCall?>(size)
        }
    }
}
