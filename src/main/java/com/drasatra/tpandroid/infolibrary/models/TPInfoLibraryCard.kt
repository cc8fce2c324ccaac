/*
 * Models an info library card, with its tab, sharing state, timestamps kept as strings and a list
 * of field records, and flattens it to and from an Android Parcel. `writeToParcel` and the Creator
 * use the same sequence, so any added or reordered property must change both. Booleans travel as 0
 * or 1 ints, nullable ints as a flag plus a value, and the field list as a count followed by each
 * field's own layout.
 */
package com.drasatra.tpandroid.infolibrary.models

import android.os.Parcel
import android.os.Parcelable

data class TPInfoLibraryCard (
    val itemId : Int,
    val tabId : Int,
    val tabName : String?,
    var shared : Boolean,
    val title : String,
    val userID : Int?,
    val description: String?,
    val createdWhen : String,
    val updatedWhen : String?,
    val viewedWhen : String?,
    val isNew : Boolean,
    val isUpdated : Boolean,
    val sharedUserID : Int?,
    var fields: List<TPInfoLibCardFields>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeInt(tabId)
        dest.writeString(tabName)
        dest.writeInt(if(shared) 1 else 0)
        // `title` and later `createdWhen` are read back with `!!`, which holds because their
        // properties are non-null strings.
        dest.writeString(title)
        if(userID == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userID)
        }
        dest.writeString(description)
        dest.writeString(createdWhen)
        dest.writeString(updatedWhen)
        dest.writeString(viewedWhen)
        dest.writeInt(if(isNew) 1 else 0)
        dest.writeInt(if(isUpdated) 1 else 0)
        if(sharedUserID == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sharedUserID)
        }
        // The count goes first so the reader knows how many fields follow. For example, two fields
        // give 2, then the first field's slots, then the second's.
        dest.writeInt(fields.size)
        for(field in fields) {
            field.writeToParcel(dest, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<TPInfoLibraryCard> {
        override fun createFromParcel(parcel: Parcel): TPInfoLibraryCard {
            // Each read consumes the next slot in the order written. The field list is rebuilt by
            // calling the field Creator count times on the same parcel.
            return TPInfoLibraryCard(
                itemId = parcel.readInt(),
                tabId = parcel.readInt(),
                tabName = parcel.readString(),
                shared = parcel.readInt() != 0,
                title = parcel.readString()!!,
                userID = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                createdWhen = parcel.readString()!!,
                updatedWhen = parcel.readString(),
                viewedWhen = parcel.readString(),
                isNew = parcel.readInt() != 0,
                isUpdated = parcel.readInt() != 0,
                sharedUserID = if (parcel.readInt() == 0) null else parcel.readInt(),
                fields = MutableList(parcel.readInt()) { TPInfoLibCardFields.CREATOR.createFromParcel(parcel) }
            )
        }
        override fun newArray(size: Int): Array<TPInfoLibraryCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<TPInfoLibraryCard> = Creator()
    }
}
