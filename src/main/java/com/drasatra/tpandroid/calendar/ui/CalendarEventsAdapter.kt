/*
 * Shows calendar events mixed with date divider rows in a RecyclerView, choosing a layout for each
 * item from its type and its isNew flag. A TPCalendarEvent with isNew set gets a compact row that
 * binds only a colour bar and a click handler. Other TPCalendarEvents get the full row with
 * subject, time text, recurring icon and strike-through when canceled. Any other BaseEvent becomes
 * a divider labelled with the date of its start time. setEvents swaps in a new list and lets
 * CalendarEventsDiffCallback decide which rows to notify, and event clicks go to the shared view
 * model with the row's current position.
 */
package com.drasatra.tpandroid.calendar.ui

import android.content.Context
import android.graphics.Paint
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
import com.drasatra.tpandroid.calendar.models.MultiDayType
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.ui.textview.TPTextView

internal class CalendarEventsAdapter(
    private val viewModel: SharedCalendarViewModel,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that only setEvents changes, always by replacing its whole contents.
     */
    private val calendarEvents = ArrayList<BaseEvent>()

    /**
     * The type comes from the item, not the position: a TPCalendarEvent with isNew true gives 1,
     * one with isNew false gives 2, and anything else gives 3. onBindViewHolder relies on this
     * mapping for its casts.
     */
    override fun getItemViewType(position: Int): Int = when (val currentEvent = calendarEvents[position]) {
        is TPCalendarEvent -> if (currentEvent.isNew) NewCalendarEvent else SeenCalendarEvent
        else -> Divider
    }

    /**
     * Any view type other than NewCalendarEvent or SeenCalendarEvent falls to the divider layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NewCalendarEvent -> {
                val eventView =
                    LayoutInflater.from(parent.context).inflate(R.layout.new_calendar_event_item, parent, false)

                NewEventViewHolder(eventView)
            }

            SeenCalendarEvent -> {
                val eventView =
                    LayoutInflater.from(parent.context).inflate(R.layout.calendar_event_item, parent, false)

                EventViewHolder(eventView)
            }

            else -> {
                val dividerView =
                    LayoutInflater.from(parent.context).inflate(R.layout.calendar_divider_item, parent, false)

                DividerViewHolder(dividerView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseEvent: BaseEvent = calendarEvents[position]

        // The holder class stands in for the view type, so the casts to TPCalendarEvent below hold
        // only because getItemViewType sends every other BaseEvent to DividerViewHolder.
        when (holder) {
            is DividerViewHolder -> {
                bindDividerViewHolder(baseEvent, holder)
            }

            is EventViewHolder -> {
                bindEventViewHolder(baseEvent as TPCalendarEvent, holder)
            }

            is NewEventViewHolder -> {
                bindNewEventViewHolder(baseEvent as TPCalendarEvent, holder)
            }
        }
    }

    override fun getItemCount(): Int = calendarEvents.count()

    fun setEvents(newEvents: List<BaseEvent>) {
        // The diff must run before the list is cleared, because the callback holds this same
        // ArrayList as its old list and calculateDiff reads it synchronously.
        val diffResult = DiffUtil.calculateDiff(CalendarEventsDiffCallback(calendarEvents, newEvents))

        calendarEvents.clear()
        calendarEvents.addAll(newEvents)

        // Notifications are sent after the contents change, so the counts RecyclerView reads back
        // already match the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    private fun bindDividerViewHolder(baseEvent: BaseEvent, holder: DividerViewHolder) {
        holder.dateTextView.text = CalendarDateTimeUtils.getCalendarDayMonthDayString(baseEvent.startTime)
    }

    private fun bindEventViewHolder(tpCalendarEvent: TPCalendarEvent, holder: EventViewHolder) {
        holder.subjectTextView.text = tpCalendarEvent.subject
        // This text is replaced further down when the event is all-day.
        holder.eventTimeTextView.text = getEventTimeString(tpCalendarEvent, holder.itemView.context)
        holder.colorView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                EventColor.getColorResId(tpCalendarEvent.color)
            )
        )

        // All-day takes priority over whatever getEventTimeString returned, including multi-day
        // start or end text.
        if (tpCalendarEvent.isAllDay) {
            holder.eventTimeTextView.text = ContextCompat.getString(context, R.string.all_day)
        }

        // Set in both branches so a recycled row does not keep the previous event's icon.
        holder.eventRecurringImageView.visibility = if (tpCalendarEvent.isRecurring) View.VISIBLE else View.GONE

        // The position is read when the click happens, not at bind time, so it reflects later
        // inserts and removals. It can be RecyclerView.NO_POSITION once the row is gone.
        holder.parent.setOnClickListener {
            viewModel.onCalendarEventClick(
                tpCalendarEvent,
                holder.absoluteAdapterPosition
            )
        }

        // Both branches toggle only the strike-through flag, which clears strike-through left by a
        // recycled row and keeps the other paint flags.
        if (tpCalendarEvent.isCanceled) {
            holder.subjectTextView.paintFlags = holder.subjectTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.eventTimeTextView.paintFlags = holder.eventTimeTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.subjectTextView.paintFlags = holder.subjectTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.eventTimeTextView.paintFlags = holder.eventTimeTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Builds the time label from the event's multi-day role. A null type falls through to the
     * start–end range, for example "starting at" plus the start time on a first day, and both
     * times for a single-day event.
     */
    private fun getEventTimeString(tpCalendarEvent: TPCalendarEvent, context: Context): String {
        // Both times are formatted up front, although the Start and End branches each use only one
        // of them.
        val eventStartTime = CalendarDateTimeUtils.getCalendarEventTimeFromUtc(tpCalendarEvent.startTime)
        val eventEndTime = CalendarDateTimeUtils.getCalendarEventTimeFromUtc(tpCalendarEvent.endTime)

        return when (tpCalendarEvent.multiDayType) {
            MultiDayType.Start -> context.getString(R.string.starting_at, eventStartTime)
            MultiDayType.End -> context.getString(R.string.ending_at, eventEndTime)
            MultiDayType.Middle -> context.getString(R.string.all_day)
            // Returning null here makes the elvis fallback below supply the range string.
            null -> null
        } ?: context.getString(
            R.string.calendar_event_timestamp, eventStartTime, eventEndTime
        )
    }

    private fun bindNewEventViewHolder(tpCalendarEvent: TPCalendarEvent, holder: NewEventViewHolder) {
        // The listener goes on the whole item view here, while full rows attach it to their parent
        // layout.
        holder.itemView.setOnClickListener {
            viewModel.onCalendarEventClick(
                tpCalendarEvent,
                holder.absoluteAdapterPosition
            )
        }

        holder.colorView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                EventColor.getColorResId(tpCalendarEvent.color)
            )
        )
    }

    /**
     * The view type ids must be distinct, and onCreateViewHolder treats any value other than 1 or
     * 2 as a divider.
     */
    companion object {
        private const val NewCalendarEvent = 1
        private const val SeenCalendarEvent = 2
        private const val Divider = 3
    }

    /**
     * The child views are looked up once per created holder and reused on every bind.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parent: ConstraintLayout = itemView.findViewById(R.id.parent)
        val eventTimeTextView: TPTextView = itemView.findViewById(R.id.event_time_text_view)
        val subjectTextView: TPTextView = itemView.findViewById(R.id.subject_text_view)
        val colorView: View = itemView.findViewById(R.id.event_color_view)
        val eventRecurringImageView: AppCompatImageView = itemView.findViewById(R.id.recurring_image_view)
    }

    class NewEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorView: View = itemView.findViewById(R.id.event_color_view)
    }

    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextView: TPTextView = itemView.findViewById(R.id.date_text_view)
    }
}
