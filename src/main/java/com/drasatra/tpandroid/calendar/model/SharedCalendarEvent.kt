/*
 * A calendar event shared between users, carrying its identity, timing, recurrence, cancel and
 * delete state, and links to a message thread and suggestion. Start time, end time and the all-day
 * flag are also passed up to BaseEvent. The event type is derived once, when the object is built.
 * The event is Parcelable: writeToParcel writes every field in a fixed order, and CREATOR reads
 * them back in that same order to rebuild an equal instance.
 */
package com.drasatra.tpandroid.calendar.model

import android.os.Parcel
import android.os.Parcelable

data class SharedCalendarEvent(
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
    val threadId: Int?,
    val threadSubject: String?,
    val suggestionItemId: Int?,
    val originalStartDateTime: String? = null,
    val originalEndDateTime: String? = null,

    ) : BaseEvent(
    startTime = startTime,
    endTime = endTime,
    isAllDay = isAllDay,
), Parcelable {

    /**
     * This is computed during construction, after the constructor properties are set, so an
     * instance made by copy() gets its own fresh value.
     */
    val eventType: EventType = EventType.from(this)

    private fun isEditableForUser(userId: Int): Boolean = ownerId == userId
    /**
     * This is true only when the event is not deleted and the user owns it. For example, with
     * ownerId 5, user 5 gets true, but gets false once deleted is true.
     */
    fun canUserPerformActions(userId: Int) = !deleted && isEditableForUser(userId)

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * The write order must exactly match the argument order read in createFromParcel, or every
     * later field is read from the wrong slot. Booleans are stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(itemId)
            writeInt(ownerId)
            writeString(subject)
            writeString(notes)
            writeString(startTime)
            writeString(endTime)
            writeString(untilDate)
            writeInt(if (isNew) 1 else 0)
            color.writeToParcel(dest, flags)
            writeInt(if (isAllDay) 1 else 0)
            writeInt(if (isRecurring) 1 else 0)
            // A nullable non-string field is written as a presence flag (0 or 1), followed by its
            // value only when the flag is 1. Strings rely on writeString handling null itself.
            if (multiDayType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its name and restored with valueOf, which throws on a name
                // it does not know.
                writeString(multiDayType.name)
            }
            writeInt(if (isCanceled) 1 else 0)
            writeInt(if (deleted) 1 else 0)
            writeString(createdWhen)
            writeString(lastEdited)
            writeString(lastViewed)
            if (recurringRules == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recurringRules.writeToParcel(dest, flags)
            }
            if (parentItemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentItemId)
            }
            if (threadId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(threadId)
            }
            writeString(threadSubject)
            if (suggestionItemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(suggestionItemId)
            }
            writeString(originalStartDateTime)
            writeString(originalEndDateTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<SharedCalendarEvent> {
        /**
         * The arguments are positional and follow the constructor order. A `!!` throws if a
         * required string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = SharedCalendarEvent(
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
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SharedCalendarEvent>(size)
    }

}
