/*
 * Renders each day cell of the month calendar. bind writes the day number, classifies the date
 * against today and the view model's selected date, and then sets the text color, background and
 * an optional event badge from that class. Badge colors come from a date-keyed map that addBadges
 * only grows or overwrites. A container is reused for many days, so every bind resets everything
 * it sets, including clearing the background and the badges.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.drasatra.tpandroid.calendar.databinding.CalendarBadgeBinding
import com.drasatra.tpandroid.calendar.model.EventColor
import com.drasatra.tpandroid.calendar.utils.setTintColor
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import java.time.LocalDate

class CalendarEventMonthDayBinder(
    private val viewModel: SelectDatesDialogViewModel,
    context: Context
) : MonthDayBinder<DayViewContainer> {

    /**
     * Filled by addBadges. A date already present takes the newer color, and no date is ever
     * removed.
     */
    private val badgeMap = hashMapOf<LocalDate, EventColor>()

    private val layoutInflater = LayoutInflater.from(context)

    fun addBadges(map: Map<LocalDate, EventColor>) {
        badgeMap.putAll(map)
    }

    override fun create(view: View): DayViewContainer = DayViewContainer(viewModel, view)

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        container.textView.text = data.date.dayOfMonth.toString()
        val today = LocalDate.now()
        // Today is read on each bind, so the highlighted current date follows the device clock
        // when cells are rebound.
        val datesType = DateType.from(data, today, viewModel.userSelectedDate)

        updateTextColor(container, datesType)
        updateBackground(container, datesType)
        updateBadge(container, data)
    }

    private fun updateTextColor(container: DayViewContainer, dateType: DateType?) {
        // These are theme attributes, not colors. EXTERNAL_DATE, a day shown from an adjacent
        // month, falls to the secondary text color.
        val color = when (dateType) {
            DateType.CURRENT_DATE -> R.attr.colorOnPrimary
            DateType.SELECTED_DATE -> android.R.attr.textColorPrimary
            DateType.MONTH_DATE -> android.R.attr.textColorPrimary
            else -> com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary
        }

        container.textView.setTextColor(layoutInflater.context.getColorResCompat(color))
    }

    private fun updateBackground(container: DayViewContainer, dateType: DateType?) {
        val context = container.view.context
        val background: Drawable? = when (dateType) {
            DateType.CURRENT_DATE -> {
                ContextCompat.getDrawable(context, com.drasatra.tpandroid.core.ui.R.drawable.bg_current_date)
            }
            DateType.SELECTED_DATE -> {
                ContextCompat.getDrawable(context, com.drasatra.tpandroid.core.ui.R.drawable.bg_selected_date)
            }
            else -> null
        }

        // Null for other types clears any highlight left from the cell's previous day.
        container.textView.background = background
    }

    private fun updateBadge(container: DayViewContainer, data: CalendarDay) {
        val containsKey = badgeMap.containsKey(data.date)
        // Clearing first keeps at most one badge in the container when it is rebound, and none
        // when it is rebound to a date without a badge.
        container.badgeContainer.removeAllViews()
        if (containsKey) {
            val badgeColor = badgeMap[data.date] ?: EventColor.Cerulean
            // A fresh badge view is inflated on each bind, since the previous one was removed
            // above.
            val calendarBadgeBinding = CalendarBadgeBinding.inflate(layoutInflater)
            calendarBadgeBinding.badge.setTintColor(badgeColor)

            container.badgeContainer.addView(calendarBadgeBinding.root)
        }
    }

    private enum class DateType {
        CURRENT_DATE,
        SELECTED_DATE,
        MONTH_DATE,
        EXTERNAL_DATE;

        companion object {
            fun from(calendarDay: CalendarDay,
                     currentDay: LocalDate,
                     selectedDay: LocalDate?
            ) = when {
                // The order decides overlaps: if the selected date is today, the cell is
                // CURRENT_DATE. Today or the selection shown from an adjacent month still outranks
                // EXTERNAL_DATE.
                currentDay.isEqual(calendarDay.date) -> CURRENT_DATE
                selectedDay != null && selectedDay.isEqual(calendarDay.date) -> SELECTED_DATE
                calendarDay.position == DayPosition.MonthDate -> MONTH_DATE
                else -> EXTERNAL_DATE
            }
        }
    }
}
