/*
 * Holds what the success screen needs (record types, email address and date) and flattens it into
 * a Parcel so it can travel in navigation arguments. writeToParcel and createFromParcel must
 * handle the fields in the same order: type count, each type, email, then date.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Parcel
import android.os.Parcelable

class SendRecordsSuccessArgs(
    val types: List<RecordsListItemType>,
    val emailAddress: String,
    val date: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many types to read; two types write 2
        // followed by two entries.
        dest.writeInt(this.types.size)
        this.types.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(this.emailAddress)
        dest.writeString(this.date)
    }

    companion object CREATOR : Parcelable.Creator<SendRecordsSuccessArgs> {
        override fun createFromParcel(source: Parcel): SendRecordsSuccessArgs {
            val types = mutableListOf<RecordsListItemType>()
            val size = source.readInt()
            for (i in 0 until size) {
                types.add(RecordsListItemType.CREATOR.createFromParcel(source))
            }
            // The assertion holds because writeToParcel always writes the non-null email and date
            // strings.
            val emailAddress = source.readString()!!
            val date = source.readString()!!
            return SendRecordsSuccessArgs(types, emailAddress, date)
        }

        override fun newArray(size: Int): Array<SendRecordsSuccessArgs?> {
            return arrayOfNulls(size)
        }
    }
}
