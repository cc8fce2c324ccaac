/*
 * Card model that can be flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Nullable Ints are
 * written as a 0/1 presence flag followed by the value, and Booleans are written as 0 or 1. The
 * field list is written as a count, then each TPInfoLibCardFields record through its own
 * writeToParcel; it is read back through that type's CREATOR.
 */
package com.drasatra.tpandroid.infolibrary.models

import android.os.Parcel
import android.os.Parcelable

data class InfoLibraryCard constructor(
    val itemId: Int,
    val tabId: Int,
    val tabName: String?,
    var shared: Boolean,
    val title: String, val userId: Int?,
    val description: String?,
    val createdWhen: String,
    val updatedWhen: String?,
    val viewedWhen: String?,
    val isNew: Boolean,
    val isUpdated: Boolean,
    val sharedUserId: Int?,
    val fields: List<TPInfoLibCardFields>
) : Parcelable {

    /**
     * Fills the remaining fields with fixed values: itemId defaults to -1, createdWhen is empty,
     * isNew is true, isUpdated is false, and tabName, userId, the other timestamps and
     * sharedUserId are null.
     */
    constructor(tabId: Int, shared: Boolean, title: String, description: String?, fields: List<TPInfoLibCardFields>, itemId: Int = -1) :
            this(itemId, tabId, null, shared, title, null, description, "", null, null, true, false, null, fields)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeInt(tabId)
        dest.writeString(tabName)
        dest.writeInt(if (shared) 1 else 0)
        dest.writeString(title)
        // A null userId is written as a lone 0; otherwise a 1 is written, then the id.
        if (userId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(description)
        dest.writeString(createdWhen)
        dest.writeString(updatedWhen)
        dest.writeString(viewedWhen)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isUpdated) 1 else 0)
        if (sharedUserId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sharedUserId)
        }
        // The count comes first so the reader knows how many field records follow; size 2 is
        // written as 2, then two records.
        dest.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<InfoLibraryCard> {
        override fun createFromParcel(`in`: Parcel): InfoLibraryCard {
            val itemId = `in`.readInt()
            val tabId = `in`.readInt()
            val tabName = `in`.readString()
            val shared = `in`.readInt() != 0
            val title = `in`.readString()!!
            // Always consumes the flag, but reads the id only when the flag is nonzero, so a 0
            // leaves the next read on description.
            val userId = if (`in`.readInt() == 0) null else `in`.readInt()
            val description = `in`.readString()
            val createdWhen = `in`.readString()!!
            val updatedWhen = `in`.readString()
            val viewedWhen = `in`.readString()
            val isNew = `in`.readInt() != 0
            val isUpdated = `in`.readInt() != 0
            val sharedUserId = if (`in`.readInt() == 0) null else `in`.readInt()
            val size = `in`.readInt()
            // repeat reads exactly the written count of records, so the parcel ends up positioned
            // just after this card.
            val fields = ArrayList<TPInfoLibCardFields>(size)
            repeat(size) {
                fields.add(TPInfoLibCardFields.CREATOR.createFromParcel(`in`))
            }
            return InfoLibraryCard(
                    itemId, tabId, tabName, shared, title, userId, description,
                    createdWhen, updatedWhen, viewedWhen,
                    isNew, isUpdated, sharedUserId, fields
            )
        }

        override fun newArray(size: Int): Array<InfoLibraryCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoLibraryCard> = Creator()
    }
}
