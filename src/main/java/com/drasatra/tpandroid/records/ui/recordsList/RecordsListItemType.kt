/*
 * Lists the kinds of records list entries and maps each one to the core RecordType. It is made
 * Parcelable by writing only the constant's name and reading it back with valueOf.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.records.model.RecordType

enum class RecordsListItemType : Parcelable {
    Calendar,
    Calling,
    InfoLibrary,
    Journal,
    Messaging,
    Payments;

    fun toRecordType(): RecordType = when (this) {
        Calendar -> RecordType.CALENDAR
        Calling -> RecordType.CALLING
        InfoLibrary -> RecordType.INFO_LIBRARY
        Journal -> RecordType.JOURNAL
        Messaging -> RecordType.MESSAGING
        Payments -> RecordType.PAYMENTS
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is stored, so renaming a constant stops older parcels from being read
        // back.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RecordsListItemType> {
        override fun createFromParcel(parcel: Parcel): RecordsListItemType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RecordsListItemType?> = arrayOfNulls(size)
    }
}
