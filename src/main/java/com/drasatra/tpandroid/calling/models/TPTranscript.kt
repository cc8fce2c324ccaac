/*
 * Parcels a transcript as a list of segments. It writes the segment count first and then each
 * segment's fields, so reading rebuilds the list in the same order.
 */
package com.drasatra.tpandroid.calling.models

import android.os.Parcel
import android.os.Parcelable

data class TPTranscript(
    val segments: List<TranscriptSegment>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<TPTranscript> {
        override fun createFromParcel(parcel: Parcel): TPTranscript {
            // Reads the count, then calls the segment creator that many times; a count of zero
            // gives an empty list.
            val segments = List(parcel.readInt()) {
                TranscriptSegment.CREATOR.createFromParcel(parcel)
            }
            return TPTranscript(segments)
        }

        override fun newArray(size: Int): Array<TPTranscript?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        segments.let { listOfSegments ->
            dest.writeInt(listOfSegments.size)
            listOfSegments.forEach { segment ->
                segment.writeToParcel(dest, flags)
            }
        }
    }
}
