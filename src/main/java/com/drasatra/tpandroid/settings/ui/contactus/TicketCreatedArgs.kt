/*
 * Wraps the confirmation email address as a Parcelable, writing it as one string and reading it
 * back through the CREATOR field that Android looks up when unparcelling.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import android.os.Parcel
import android.os.Parcelable

class TicketCreatedArgs(val emailAddress: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
    }

    class Creator : Parcelable.Creator<TicketCreatedArgs> {
        override fun createFromParcel(parcel: Parcel): TicketCreatedArgs {
            // Reads back the single string that writeToParcel wrote; the `!!` throws if that
            // string is null.
            return TicketCreatedArgs(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<TicketCreatedArgs?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketCreatedArgs> = Creator()
    }
}
