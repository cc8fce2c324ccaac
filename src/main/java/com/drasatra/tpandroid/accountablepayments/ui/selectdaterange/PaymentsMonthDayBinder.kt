package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.DateTimeUtils
import java.time.LocalDate

/**
 * A MonthDayBinder for a payments calendar.
 *
 * @param viewModel The viewmodel for SelectDateRangeDialog
 */
class PaymentsMonthDayBinder(private val viewModel: SelectDateRangeDialogViewModel) :
	MonthDayBinder<PaymentsDayViewContainer> {
	
	override fun create(view: View): PaymentsDayViewContainer =
		PaymentsDayViewContainer(viewModel, view)
	
	override fun bind(container: PaymentsDayViewContainer, data: CalendarDay) {
		// Store the bound day so the click listener acts on this cell's current date, not a date
		// from a recycled binding.
		container.day = data
		val textView = container.textView
		textView.text = data.date.dayOfMonth.toString()
		// Order decides priority. A selected start or end date wins over today, and today wins
		// over plain month days. Days outside the month fall through to the secondary color.
		val textColor = when {
			isSelectedDate(data.date) -> R.attr.bottomNavActiveColor
			data.date.isEqual(LocalDate.now()) -> com.google.android.material.R.attr.colorOnPrimary
			data.position == DayPosition.MonthDate -> android.R.attr.textColorPrimary
			else -> R.attr.textColorSecondary
		}
		textView.setTextColor(
			container.view.context.getColorResCompat(textColor)
		)
		
		updateBackground(container, container.day)
	}
	
	/**
	 * A utility function for determining whether the selected date on the calendar
	 * is already selected (as part of the start or end date).
	 *
	 * @param currentDate The current date on the month calendar
	 * @return Boolean indicating whether it is selected
	 */
	private fun isSelectedDate(currentDate: LocalDate): Boolean {
		val selectedStartDate = viewModel.selectedStartDate
		val selectedEndDate = viewModel.selectedEndDate
		
		// With no selection yet, the safe call yields null, so the "== true" check gives false.
		val isStartDate = selectedStartDate?.isEqual(currentDate) == true
		val isEndDate = selectedEndDate?.isEqual(currentDate) == true
		
		return isStartDate || isEndDate
	}
	
	/**
	 * A utility function for updating day text view background depending
	 * on user has made selection and current day is start/end date.
	 *
	 * @param container The view holding the text view for a day
	 * @param day The day being updated
	 * @return Void
	 */
	private fun updateBackground(container: PaymentsDayViewContainer, day: CalendarDay) {
		val context = container.view.context
		val date = day.date
		// Same priority as the text color: a selected date shows the selected drawable even when
		// it is today.
		container.textView.background = when {
			isSelectedDate(day.date) -> R.drawable.bg_selected_date
			date.isEqual(LocalDate.now()) -> R.drawable.bg_current_date
			else -> null
		}?.let {
			ContextCompat.getDrawable(context, it)
		}
		
		val selectedBackground = container.selectedBackground
		val startDate = viewModel.selectedStartDate
		val endDate = viewModel.selectedEndDate
		selectedBackground.background = when {
			(startDate == null || endDate == null) -> null
			// The start and end checks run before isBetween, so the ends always get their cap
			// drawables, whatever isBetween returns at the bounds.
			date.isEqual(startDate) -> R.drawable.bg_calendar_start_date
			date.isEqual(endDate) -> R.drawable.bg_calendar_end_date
			DateTimeUtils.isBetween(date, startDate, endDate) -> R.drawable.bg_calendar_middle_date
			else -> null
		}?.let {
			ContextCompat.getDrawable(context, it)
		}
	}
}
