package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.drasatra.tpandroid.core.ui.databinding.CalendarDayViewBinding
import com.drasatra.tpandroid.core.ui.textview.TPTextView

/**
 * A View container for Day on a payments calendar.
 *
 * @param viewModel The viewmodel notified when a day is tapped
 * @param view The view that will hold the day date
 */
class PaymentsDayViewContainer(viewModel: SelectDateRangeDialogViewModel,
											view: View) : ViewContainer(view) {
	private val binding = CalendarDayViewBinding.bind(view)
	val textView: TPTextView = binding.calendarDayText
	val badgeContainer: LinearLayoutCompat = binding.badgeContainer
	val selectedBackground: View = binding.selectedItemBackground
	/**
	 * Must be set before any tap reaches the click listener. The binder reassigns it on every bind
	 * because containers are reused across days.
	 */
	lateinit var day: CalendarDay

	init {
		badgeContainer.visibility = View.GONE
		view.setOnClickListener {
			// Only days of the displayed month respond to taps. Days from adjacent months are
			// ignored.
			if (day.position == DayPosition.MonthDate) {
				viewModel.updateSelectedDates(day.date)
			}
		}
	}
}
