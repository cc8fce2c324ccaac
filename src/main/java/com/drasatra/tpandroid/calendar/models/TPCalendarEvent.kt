/*
 * Holds one calendar item and hands its start time, end time and all-day flag to BaseEvent.
 * `eventType` is derived from the finished instance when it is built, and `canUserPerformActions`
 * gates user actions on ownership and deletion. `writeToParcel` and `createFromParcel` must stay
 * in step: the writer lays the fields down in a fixed order, and the reader consumes them in that
 * same order as positional constructor arguments. Each nullable object or Int is preceded by a 0/1
 * presence flag so the reader knows whether a value follows.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.calendar.model.EventColor

data class TPCalendarEvent(
    val itemId: Int,
    val ownerId: Int,
    val subject: String,
    val notes: String?,
    override val startTime: String,
    override val endTime: String,
    val untilDate: String?,
    val isNew: Boolean,
    val color: EventColor,
    override val isAllDay: Boolean,
    val isRecurring: Boolean,
    val multiDayType: MultiDayType?,
    val isCanceled: Boolean,
    val deleted: Boolean,
    val createdWhen: String,
    val lastEdited: String?,
    val lastViewed: String?,
    val recurringRules: RecurringRules?,
    val parentItemId: Int?,
    val originalStartDateTime: String? = null,
    val originalEndDateTime: String? = null,
) : BaseEvent(startTime, endTime, isAllDay), Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and the parcel. It is recomputed on every construction, including copy() and
     * createFromParcel.
     */
    val eventType: EventType = EventType.from(this)

    private fun isEditableForUser(userId: Int): Boolean {
        return ownerId == userId
    }

    /**
     * True only for a live event owned by the caller. For example, with owner 7 and user 7 the
     * result is true, but it becomes false once deleted is true or the user is 8.
     */
    fun canUserPerformActions(userId: Int): Boolean {
        return !deleted && isEditableForUser(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 ints. Nullable strings go straight through writeString, and
     * readString gives back the null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemId)
        dest.writeInt(ownerId)
        dest.writeString(subject)
        dest.writeString(notes)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(untilDate)
        dest.writeInt(if (isNew) 1 else 0)
        color.writeToParcel(dest, flags)
        dest.writeInt(if (isAllDay) 1 else 0)
        dest.writeInt(if (isRecurring) 1 else 0)
        // The flag is written first and the enum name only when present. The reader rebuilds the
        // value with valueOf, so the written name must match a MultiDayType constant.
        if (multiDayType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(multiDayType.name)
        }
        dest.writeInt(if (isCanceled) 1 else 0)
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeString(createdWhen)
        dest.writeString(lastEdited)
        dest.writeString(lastViewed)
        if (recurringRules == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            recurringRules.writeToParcel(dest, flags)
        }
        // A bare writeInt cannot carry null, so the 0/1 flag decides whether the reader takes a
        // second int.
        if (parentItemId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(parentItemId)
        }
        dest.writeString(originalStartDateTime)
        dest.writeString(originalEndDateTime)
    }

    companion object CREATOR : Parcelable.Creator<TPCalendarEvent> {
        override fun createFromParcel(parcel: Parcel): TPCalendarEvent {
            // Arguments follow constructor order, which is also write order. The !! calls on
            // subject, startTime, endTime and createdWhen throw if a null string is read there.
            return TPCalendarEvent(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                EventColor.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else MultiDayType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RecurringRules.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(parcel: Int): Array<TPCalendarEvent?> {
            return arrayOfNulls(parcel)
        }
    }
}
