/*
 * Models a library tab with its name, optional user id and card count, and flattens it to and from
 * an Android Parcel in the order tab id, name, user id, card count.
 */
package com.drasatra.tpandroid.infolibrary.models

import android.os.Parcel
import android.os.Parcelable

data class TPInfoLibraryTab(
    val tabId: Int,
    val name: String,
    val userId: Int? = null,
    val cardCount: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabId)
        dest.writeString(name)
        // A non-null `userId` writes 1 and then the id, so userId 7 gives the slots 1, 7. A null
        // `userId` writes only the 0 from the next line, and the reader's flag check skips the
        // value.
        if (userId != null){
            dest.writeInt(1)
        }
        dest.writeInt(userId ?: 0)
        dest.writeInt(cardCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TPInfoLibraryTab>{
        override fun createFromParcel(parcel: Parcel) : TPInfoLibraryTab{
            return TPInfoLibraryTab(
                tabId = parcel.readInt(),
                name = parcel.readString()!!,
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                cardCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TPInfoLibraryTab?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<TPInfoLibraryTab> = Creator()
    }
}
