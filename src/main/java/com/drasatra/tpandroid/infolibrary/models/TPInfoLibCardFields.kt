/*
 * Holds one typed text entry of a card and flattens it to and from an Android Parcel. The writer
 * and the Creator must agree on the order: item id, card id, content, then the field kind's name.
 * The card class embeds these records inline in its own parcel.
 */
package com.drasatra.tpandroid.infolibrary.models

import android.os.Parcel
import android.os.Parcelable

data class TPInfoLibCardFields(
    var itemID: Int? = null,
    var cardID: Int? = null,
    var content: String,
    var type: FieldType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0. Otherwise a 1 is written, then the value, and the
        // reader mirrors this flag check.
        if(itemID == null) {
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(itemID!!)
        }
        if(cardID == null)  {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cardID!!)
        }
        dest.writeString(content)
        // The kind is stored by constant name, so the reader's `valueOf` throws for any name that
        // `FieldType` lacks.
        dest.writeString(type.name)
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<TPInfoLibCardFields> {
        override fun createFromParcel(parcel: Parcel): TPInfoLibCardFields {
            return TPInfoLibCardFields(
                itemID = if (parcel.readInt() == 0) null else parcel.readInt(),
                cardID = if (parcel.readInt() == 0) null else parcel.readInt(),
                content = parcel.readString()!!,
                type = FieldType.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<TPInfoLibCardFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<TPInfoLibCardFields> = Creator()
    }
}
