/*
 * Holds one vault entry (file or folder) and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Booleans travel as ints, and each
 * nullable Int id is preceded by a 0/1 presence flag.
 */
package com.drasatra.tpandroid.vault.models

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.vault.utils.VaultUtils

data class TPVaultItem(
    val createdDate: String,
    var description: String,
    val fileSize: Long,
    val hasThumbnail: Boolean,
    var isFavorite: Boolean,
    val isFolder: Boolean,
    var isTrashed: Boolean,
    val itemId: Int? = null,
    val mimeType: String?,
    var name: String,
    val parentItemId: Int? = null,
    val userId: Int,
    val thumbnailUrl: String?
) : Parcelable {
    /**
     * Derived from mimeType on every access through VaultUtils, so it is never written to the
     * parcel.
     */
    val isImage: Boolean get() = VaultUtils.isImageMimeType(mimeType)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdDate)
        dest.writeString(description)
        dest.writeLong(fileSize)
        dest.writeInt(if (hasThumbnail) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isFolder) 1 else 0)
        dest.writeInt(if (isTrashed) 1 else 0)
        // The flag lets the reader tell null from a real id. For example, itemId 42 writes 1 then
        // 42, while null writes only 0.
        if (itemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemId)
        }
        dest.writeString(mimeType)
        dest.writeString(name)
        if (parentItemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentItemId)
        }
        dest.writeInt(userId)
        dest.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TPVaultItem> {

        override fun createFromParcel(parcel: Parcel): TPVaultItem {
            // The reads must mirror writeToParcel's order exactly, or every later field is
            // shifted. The !! reads throw if a non-null string arrives as null.
            return TPVaultItem(
                createdDate = parcel.readString()!!,
                description = parcel.readString()!!,
                fileSize = parcel.readLong(),
                hasThumbnail = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                isFolder = parcel.readInt() != 0,
                isTrashed = parcel.readInt() != 0,
                itemId = if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                mimeType = parcel.readString(),
                name = parcel.readString()!!,
                parentItemId = if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                userId = parcel.readInt(),
                thumbnailUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TPVaultItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TPVaultItem> = Creator()
    }
}
