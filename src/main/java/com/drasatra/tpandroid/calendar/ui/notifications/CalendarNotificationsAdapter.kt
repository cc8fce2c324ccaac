/*
 * Adapter that shows unseen calendar events as rows. It keeps its own copy of the list, which only
 * setEvents replaces, and it computes a DiffUtil result so only the changed rows are redrawn. Each
 * bound row sends its click to the view model with the event at that position. The subject text
 * depends on whether the event has been edited, and the time text is formatted by
 * CalendarDateTimeUtils.
 */
package com.drasatra.tpandroid.calendar.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.ui.CalendarEventsDiffCallback
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.ui.textview.TPTextView

class CalendarNotificationsAdapter(private val viewModel: CalendarNotificationsViewModel) : RecyclerView.Adapter<CalendarNotificationsAdapter.NotificationViewHolder>() {
    /**
     * This list is owned by the adapter and mutated only in setEvents. getItemCount and
     * onBindViewHolder read it.
     */
    private val notification = arrayListOf<TPCalendarEvent>()

    inner class NotificationViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val subjectTextView: TPTextView = itemView.findViewById(R.id.subject_text_view)
        val createdWhenTextView: TPTextView = itemView.findViewById(R.id.created_when_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
                R.layout.notification_calendar_event_item, parent, false
        )
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notification[position]
        val context = holder.itemView.context
        // Holders are recycled, so the listener is set again on every bind. This way the captured
        // event always matches the row's current position.
        holder.itemView.setOnClickListener {
            viewModel.onCalendarNotificationClick(notification)
        }
        // A non-null lastEdited shows the "edited" label. A null one shows the "new event created"
        // label.
        if (notification.lastEdited != null) {
            holder.subjectTextView.text = ContextCompat.getString(context, R.string.event_edited)
        } else {
            holder.subjectTextView.text = ContextCompat.getString(context, R.string.new_event_created)
        }
        holder.createdWhenTextView.text = CalendarDateTimeUtils.getCreatedWhenTimestamp(notification.createdWhen)
    }

    override fun getItemCount(): Int {
        return notification.size
    }

    fun setEvents(newEvents: List<TPCalendarEvent>) {
        // The diff must be computed before the list is cleared. Otherwise the old rows would
        // already be gone, and the callback could not compare them with newEvents.
        val diffResult = DiffUtil.calculateDiff(
                CalendarEventsDiffCallback(notification, newEvents)
        )
        notification.clear()
        notification.addAll(newEvents)
        // Updates are dispatched only after the list holds the new contents, so getItemCount and
        // binds triggered by them see the new size.
        diffResult.dispatchUpdatesTo(this)
    }
}
