/*
 * Carries the values needed to create or join a call room and moves them between Android
 * components as a Parcelable. writeToParcel and createFromParcel must write and read the fields in
 * the same order and encoding. Any new field has to be added at the same position in both.
 */
package com.drasatra.tpandroid.calling.models

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.core.storage.constants.CallType

data class RoomSettings(
        val accessToken: String,
        val roomName: String,
        val threadId: Int? = null,
        val itemId: Int = 0,
        val callType: CallType = CallType.VIDEO,
        val roomType: RoomType = RoomType.Create,
        val minutesRemaining: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomSettings> {
        override fun createFromParcel(parcel: Parcel): RoomSettings {
            return RoomSettings(
                accessToken = parcel.readString(),
                roomName = parcel.readString(),
                // A presence flag precedes the optional thread id
                threadId = if (parcel.readInt() == 0) null else parcel.readInt(),
                itemId = parcel.readInt(),
                callType = parcel.readParcelable(RoomSettings::class.java.classLoader),
                roomType = RoomType.valueOf(parcel.readString()),
                minutesRemaining = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(roomName)
        // Writes 0 for a null thread id, or 1 followed by the id, so createFromParcel knows
        // whether to read the id.
        if (threadId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(threadId)
        }
        dest.writeInt(itemId)
        dest.writeParcelable(callType, flags)
        // Room type is sent by enum name, and valueOf throws if the name read back is not a
        // RoomType constant.
        dest.writeString(roomType.name)
        dest.writeInt(minutesRemaining)
    }
}
