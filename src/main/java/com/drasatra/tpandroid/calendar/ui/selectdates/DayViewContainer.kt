/*
 * Holds the views of one day cell and turns taps on days of the shown month into
 * viewModel.updateSelectedDates calls. Other cells are ignored.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.drasatra.tpandroid.core.ui.databinding.CalendarDayViewBinding

class DayViewContainer(
    viewModel: SelectDatesDialogViewModel,
    view: View
) : ViewContainer(view) {

    /**
     * Set by the binder on each bind. A tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    private val binding = CalendarDayViewBinding.bind(view)

    val textView = binding.calendarDayText

    val badgeContainer = binding.badgeContainer

    val selectedBackground = binding.selectedItemBackground

    init {
        view.setOnClickListener {
            // Days from adjacent months are not selectable.
            if (day.position == DayPosition.MonthDate) {
                viewModel.updateSelectedDates(day.date)
            }
        }
    }
}
