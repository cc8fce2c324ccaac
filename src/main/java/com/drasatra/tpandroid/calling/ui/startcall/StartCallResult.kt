/*
 * Parcelable result that hands a RoomSettings back from the start-call screen. writeToParcel
 * passes straight through to RoomSettings, and createFromParcel reads it back with
 * RoomSettings.CREATOR. Both sides therefore depend on RoomSettings keeping its own write and read
 * order in step.
 */
package com.drasatra.tpandroid.calling.ui.startcall

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calling.models.RoomSettings

/**
 * Result object returned from [StartCallFragment]
 */
class StartCallResult(val roomSettings: RoomSettings) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        roomSettings.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StartCallResult> {
        override fun createFromParcel(parcel: Parcel): StartCallResult {
            return StartCallResult(RoomSettings.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StartCallResult?> {
            return arrayOfNulls(size)
        }
    }
}
