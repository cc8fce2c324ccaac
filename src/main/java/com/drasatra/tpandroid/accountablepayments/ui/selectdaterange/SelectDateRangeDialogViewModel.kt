/*
 * Backs a date-range picker dialog. It sets up a CalendarView spanning ten years before and after
 * the current month, labels the weekday headers, copies the visible month into yearText and
 * monthText, and tracks a start and end selection. Month navigation, selection changes and
 * dismissal are signalled by setting onUiStateUpdated for the observing view to act on.
 * PaymentsMonthDayBinder receives this view model itself, so it shares the selection fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.CalendarView
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.view.displayText
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectDateRangeDialogViewModel @Inject constructor() :
    BaseViewModel() {
    val yearText = MutableLiveData<String>()
    val monthText = MutableLiveData<String>()
    val progressBarVisibility = MutableLiveData(View.INVISIBLE)
    /**
     * True only after updateSelectedDates leaves both a start and an end date set.
     */
    var selectDateEnabled = MutableLiveData(false)
    private var input: String? = null
    var selectedStartDate: LocalDate? = null
    var selectedEndDate: LocalDate? = null

    fun goToNextMonth() {
        onUiStateUpdated.value = SelectNextMonthUiState
    }

    fun goToPreviousMonth() {
        onUiStateUpdated.value = SelectPreviousMonthUiState
    }
    fun setupCalendar(calendarView: CalendarView) {
        val currentDate = YearMonth.now()
        input = DateTimeUtils.getMonthYearString(currentDate)
        val firstDayOfWeek = daysOfWeek().first()
        val startMonth = YearMonth.now().minusYears(10)
        val endMonth = YearMonth.now().plusYears(10)
        calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        calendarView.scrollToMonth(YearMonth.now())
    }

    fun getMonthDayBinder(): PaymentsMonthDayBinder {
        return PaymentsMonthDayBinder(this)
    }

    fun setupDaysOfWeekHeaders(viewGroup: ViewGroup) {
        val daysOfWeek = daysOfWeek()
        // Every child must be a TPTextView or the cast throws. Children are matched by index to
        // the seven-entry days list.
        viewGroup.children.map { it as TPTextView }
            .forEachIndexed { index, textView ->
                textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
    }

    /**
     * A null month leaves both texts unchanged.
     */
    fun updateMonthAndYear(calendarMonth: CalendarMonth?) {
        calendarMonth?.yearMonth?.let { yearMonth ->
            yearText.value = yearMonth.year.toString()
            val monthText = yearMonth.month.displayText(false)
            this.monthText.value = monthText
        }
    }

    // A date after the current start closes the range; anything else starts a new one.
    fun updateSelectedDates(selectedDate: LocalDate) {
        // Example: with the start on the 10th, tapping the 15th sets the end. Tapping the 20th
        // then replaces the end and keeps the start. Tapping the 5th or the 10th restarts the
        // range there with no end.
        if(selectedStartDate == null || selectedDate.isBefore(selectedStartDate) || selectedDate == selectedStartDate) {
            selectedStartDate = selectedDate
            selectedEndDate = null
        }
        else {
            selectedEndDate = selectedDate
        }
        onUiStateUpdated.value = DatesUpdatedUiState
        selectDateEnabled.value = selectedStartDate != null && selectedEndDate != null
    }

    fun saveDateRange() {
        // postValue delivers later on the main thread, so this may be called from any thread.
        onUiStateUpdated.postValue(DismissDateRangeDialogUiState)
    }
}
