/*
 * Shows a mixed list of deleted calendar items as three kinds of row: new events, seen events and
 * date dividers. getItemViewType picks the kind from each item's type and isNew flag.
 * onCreateViewHolder uses that kind to inflate the matching layout, and onBindViewHolder binds by
 * holder class. setEvents is the only way the list changes, and it uses a DiffUtil pass so
 * RecyclerView gets fine-grained change notifications. Taps on either kind of event row are
 * forwarded to the view model's showCalendarEventDetails with the tapped event.
 */
package com.drasatra.tpandroid.calendar.ui.deletedevents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.models.BaseEvent
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.ui.CalendarEventsDiffCallback
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.ui.textview.TPTextView

class DeletedCalendarEventsAdapter(private val viewModel: DeletedCalendarEventsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and read back by onCreateViewHolder; they only
     * need to be distinct from one another.
     */
    companion object {
        private const val NewCalendarEvent = 1
        private const val SeenCalendarEvent = 2
        private const val Divider = 3
    }

    /**
     * Backing list owned by the adapter; it is replaced only inside setEvents, so the diff there
     * always compares against what is currently displayed.
     */
    private val calendarEvents = ArrayList<BaseEvent>()

    /**
     * Only TPCalendarEvent items become event rows; any other BaseEvent becomes a divider. For
     * example, a TPCalendarEvent with isNew true gives 1, one with isNew false gives 2, and a
     * non-event item gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val baseEvent = calendarEvents[position]) {
            is TPCalendarEvent -> if (baseEvent.isNew) NewCalendarEvent else SeenCalendarEvent
            else -> Divider
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch builds the divider row for code 3 and for any other unexpected code.
        return when (viewType) {
            NewCalendarEvent -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_calendar_event_item, parent, false)
                NewEventViewHolder(view)
            }
            SeenCalendarEvent -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.calendar_event_item, parent, false)
                EventViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.calendar_divider_item, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val calendarEvent = calendarEvents[position]
        // The holder class follows from the view type at this position, so event holders only
        // receive TPCalendarEvent items, and the casts hold as long as getItemViewType and this
        // list agree.
        when (holder) {
            is DividerViewHolder -> bindDividerViewHolder(calendarEvent, holder)
            is EventViewHolder -> bindEventViewHolder(calendarEvent as TPCalendarEvent, holder)
            is NewEventViewHolder -> bindNewEventViewHolder(calendarEvent as TPCalendarEvent, holder)
        }
    }

    override fun getItemCount() = calendarEvents.size

    /**
     * Set the whole list of events.
     * This method will calculate updates, remove existing calendar items, and complete list will be inserted again.
     */
    fun setEvents(newEvents: List<BaseEvent>) {
        // The diff is calculated before clear(), so it compares the old contents with newEvents
        // rather than with an empty list.
        val diffResult = DiffUtil.calculateDiff(CalendarEventsDiffCallback(calendarEvents, newEvents))
        calendarEvents.clear()
        calendarEvents.addAll(newEvents)
        // Dispatching after the list is refilled means the insert, remove and change notifications
        // match the data that RecyclerView will then read.
        diffResult.dispatchUpdatesTo(this)
    }

    private fun bindDividerViewHolder(calendarEvent: BaseEvent, holder: DividerViewHolder) {
        // The divider is labelled from the item's endTime.
        holder.dateTextView.text = CalendarDateTimeUtils.getCalendarDayMonthDayString(calendarEvent.endTime)
    }

    private fun bindEventViewHolder(calendarEvent: TPCalendarEvent, holder: EventViewHolder) {
        holder.subjectTextView.text = calendarEvent.subject
        // When lastEdited is null, let yields null and the time text is set to null.
        holder.eventTimeTextView.text =
            calendarEvent.lastEdited?.let {
                CalendarDateTimeUtils.getDeletedEventTimestamp(it, holder.itemView.context)
            }
        // EventColor maps the event's colour to a colour resource id, and ContextCompat then
        // resolves that id to a colour value using the row's context.
        holder.colorView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                EventColor.getColorResId(calendarEvent.color)
            )
        )
        // GONE takes the icon out of the layout instead of leaving an empty gap.
        holder.eventRecurringImageView.visibility =
            if (calendarEvent.isRecurring) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row replaces the previous event's
        // listener with one for the current event.
        holder.parent.setOnClickListener { viewModel.showCalendarEventDetails(calendarEvent) }
    }

    private fun bindNewEventViewHolder(calendarEvent: TPCalendarEvent, holder: NewEventViewHolder) {
        // New-event rows bind only a click handler; nothing item-specific is written into their
        // views.
        holder.itemView.setOnClickListener { viewModel.showCalendarEventDetails(calendarEvent) }
    }

    /**
     * Each holder looks up its child views once, when it is created, so binds do not repeat
     * findViewById.
     */
    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val dateTextView: TPTextView = itemView.findViewById(R.id.date_text_view)
    }

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parent: ConstraintLayout = itemView.findViewById(R.id.parent)

        val subjectTextView: TPTextView = itemView.findViewById(R.id.subject_text_view)

        val eventRecurringImageView: AppCompatImageView = itemView.findViewById(R.id.recurring_image_view)

        val colorView: View = itemView.findViewById(R.id.event_color_view)

        val eventTimeTextView: TPTextView = itemView.findViewById(R.id.event_time_text_view)
    }

    class NewEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
