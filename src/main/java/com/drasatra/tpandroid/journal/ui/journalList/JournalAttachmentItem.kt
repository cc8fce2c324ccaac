/*
 * Flattens a journal attachment into a Parcel and rebuilds it so it can travel in a Bundle or
 * Intent. writeToParcel and Creator.createFromParcel share one field order: name, item id, Uri,
 * vault item id. Each nullable Int is written as a presence flag followed, only when present, by
 * its value.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class JournalAttachmentItem(
    val attachmentName: String,
    val itemId: Int? = null,
    val uri: Uri? = null,
    val vaultItemId: Int? = null
) : Parcelable {
    class Creator : Parcelable.Creator<JournalAttachmentItem> {
        override fun createFromParcel(parcel: Parcel): JournalAttachmentItem {
            // Reads in exactly the order writeToParcel wrote. A flag of 0 means null with no value
            // following; any other flag means the next int is the value. The name is asserted
            // non-null because it is always written.
            return JournalAttachmentItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(JournalAttachmentItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<JournalAttachmentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JournalAttachmentItem> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachmentName)
        // For example, itemId 7 writes 1 then 7, while null writes only 0, so the reader must not
        // consume a second int.
        if (itemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemId)
        }
        dest.writeParcelable(uri, flags)
        if (vaultItemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vaultItemId)
        }
    }
}
