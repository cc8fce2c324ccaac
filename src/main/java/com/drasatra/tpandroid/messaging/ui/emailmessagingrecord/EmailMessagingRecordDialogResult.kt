/*
 * Parcelable result that pairs a message with a success flag. writeToParcel and the nested Creator
 * must keep the same order, string then int, and CREATOR is the static entry Android uses to
 * rebuild instances.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import android.os.Parcel
import android.os.Parcelable

data class EmailMessagingRecordDialogResult(
    val message: String,
    val isSuccessful: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // The Boolean is stored as an int: true is written as 1, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (isSuccessful) 1 else 0)
    }

    class Creator : Parcelable.Creator<EmailMessagingRecordDialogResult> {
        override fun createFromParcel(parcel: Parcel): EmailMessagingRecordDialogResult {
            return EmailMessagingRecordDialogResult(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmailMessagingRecordDialogResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailMessagingRecordDialogResult> = Creator()
    }
}
