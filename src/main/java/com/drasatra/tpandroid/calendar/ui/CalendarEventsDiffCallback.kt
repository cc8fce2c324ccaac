/*
 * Tells DiffUtil how the adapter's old and new event lists differ. Two items count as the same
 * item when equals holds between them, and only then are their contents compared. Contents of two
 * TPCalendarEvents are checked field by field, while any other pair is checked only on start time.
 */
package com.drasatra.tpandroid.calendar.ui

import androidx.recyclerview.widget.DiffUtil
import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent

internal class CalendarEventsDiffCallback(
    private val oldList: List<BaseEvent>,
    private val newList: List<BaseEvent>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity is plain equals on the whole item, so areContentsTheSame is asked only about pairs
     * that pass this check.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Only a pair of two TPCalendarEvents gets the field-by-field check; a divider paired with
        // anything falls to the start time comparison.
        return if (oldItem is TPCalendarEvent && newItem is TPCalendarEvent) {
            oldItem.isNew == newItem.isNew &&
                oldItem.deleted == newItem.deleted &&
                oldItem.itemId == newItem.itemId &&
                oldItem.multiDayType == newItem.multiDayType &&
                oldItem.isCanceled == newItem.isCanceled &&
                oldItem.isRecurring == newItem.isRecurring &&
                oldItem.color == newItem.color &&
                oldItem.endTime == newItem.endTime &&
                oldItem.startTime == newItem.startTime &&
                oldItem.notes == newItem.notes &&
                oldItem.subject == newItem.subject &&
                oldItem.ownerId == newItem.ownerId
        } else {
            // Divider rows display only the date taken from startTime, so that is the only field
            // whose change needs a rebind.
            oldItem.startTime == newItem.startTime
        }
    }
}
