/*
 * Holds one transcript entry with speaker, start flag, timestamp, user id and text. Its fields are
 * parcelled in a fixed order, and TPTranscript writes segments back to back, so each read must use
 * up exactly what one write produced.
 */
package com.drasatra.tpandroid.calling.models

import android.os.Parcel
import android.os.Parcelable

data class TranscriptSegment(
    val speakerName: String,
    val isStart: Boolean,
    val timestamp: Float,
    val userId: Int,
    val text: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TranscriptSegment> {
        override fun createFromParcel(parcel: Parcel): TranscriptSegment {
            return TranscriptSegment(
                speakerName = parcel.readString(),
                isStart = parcel.readInt().let { it != 0 },
                timestamp = parcel.readFloat(),
                userId = parcel.readInt(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TranscriptSegment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(speakerName)
        dest.writeInt(isStart.let { if (it) 1 else 0 })
        dest.writeFloat(timestamp)
        dest.writeInt(userId)
        dest.writeString(text)
    }
}
