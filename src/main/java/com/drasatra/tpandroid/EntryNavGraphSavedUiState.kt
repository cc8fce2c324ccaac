/*
 * Saves a navigation graph id and an optional start destination id through a Parcel. writeToParcel
 * writes the graph id, then a 0/1 presence flag, then the start id only when it is set, and
 * Creator must read them back in that same order.
 */
package com.drasatra.tpandroid

import android.os.Parcel
import android.os.Parcelable

class EntryNavGraphSavedUiState(
    val graphId: Int,
    val startDestinationId: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(graphId)
        // A leading 0/1 flag marks whether a start destination follows
        if (startDestinationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(startDestinationId)
        }
    }

    @Suppress("CREATOR_DOES_NOT_IMPLEMENT_PARCELABLE")
    class Creator : Parcelable.Creator<EntryNavGraphSavedUiState> {
        /**
         * Reads the graph id first, then the flag: ints 7, 1, 3 rebuild graph 7 with start 3,
         * while ints 7, 0 give a null start.
         */
        override fun createFromParcel(parcel: Parcel) =
            EntryNavGraphSavedUiState(
                graphId = parcel.readInt(),
                startDestinationId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<EntryNavGraphSavedUiState?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable loading
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EntryNavGraphSavedUiState> =
            Creator()
    }
}
