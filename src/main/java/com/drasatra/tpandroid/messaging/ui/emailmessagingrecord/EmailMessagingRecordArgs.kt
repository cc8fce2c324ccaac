/*
 * Carries a thread id through a Parcel so it can travel as a navigation argument. writeToParcel
 * writes the single int, and the nested Creator reads it back in the same position; CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import android.os.Parcel
import android.os.Parcelable

class EmailMessagingRecordArgs(
    val threadId: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(threadId)
    }

    class Creator : Parcelable.Creator<EmailMessagingRecordArgs> {
        override fun createFromParcel(parcel: Parcel): EmailMessagingRecordArgs {
            // Reads must follow writeToParcel's order, which here is one int.
            return EmailMessagingRecordArgs(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EmailMessagingRecordArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailMessagingRecordArgs> = Creator()
    }
}
