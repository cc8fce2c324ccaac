/*
 * Drives a date-picking dialog on a calendar view. It sets up a twenty-year month range and the
 * weekday headers. It turns each tapped day into a single day, a Sunday-to-Saturday week or a
 * whole month, depending on viewType. When a month becomes visible, updateMonthAndYear refreshes
 * the year and month texts and loads that month's event dates in the background. Navigation,
 * selection, loaded dates and dismissal reach the dialog as states on onUiStateUpdated, and
 * saveSelectedDate publishes the chosen range on result.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.CalendarView
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import com.drasatra.tpandroid.calendar.model.CalendarViewType.Day
import com.drasatra.tpandroid.calendar.model.CalendarViewType.Month
import com.drasatra.tpandroid.calendar.model.CalendarViewType.Week
import com.drasatra.tpandroid.calendar.service.CalendarService
import com.drasatra.tpandroid.calendar.utils.CalendarDateTimeUtils
import com.drasatra.tpandroid.core.ui.textview.TPTextView
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.view.displayText
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters.nextOrSame
import java.time.temporal.TemporalAdjusters.previousOrSame
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SelectDatesDialogViewModel @Inject constructor(
    private val calendarService: CalendarService
): BaseViewModel() {
    // Month Navigation
    private var monthOffset: Int = 0
    /**
     * Holds the month-year string of the month last passed to setupCalendar.
     */
    private var input: String? = null

    val yearText: MutableLiveData<String> = MutableLiveData()
    val monthText: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts INVISIBLE; getCalendarEvents shows it on subscribe and hides it again on success or
     * error.
     */
    val progressBarVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    /**
     * Stays false until updateSelectedDates records a selection.
     */
    var selectDateEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Defaults to Month, so a tap selects a whole month unless this is changed first; it must
     * never hold null, because updateSelectedDates reads it with !!.
     */
    var viewType: MutableLiveData<CalendarViewType> = MutableLiveData<CalendarViewType>().apply { value = Month }

    var selectedEndDate: LocalDate? = null
    var selectedStartDate: LocalDate? = null
     var userSelectedDate: LocalDate? = null

    /**
     * Starts null and is set only by saveSelectedDate, through postValue.
     */
    private val _result = MutableLiveData<SelectDateResult?>(null)
    val result: LiveData<SelectDateResult?>
        get() = _result

    /**
     * Only emits a state; the calendar is not moved here.
     */
    fun goToNextMonth(){
        onUiStateUpdated.value = SelectNextMonthUiState
    }

    fun goToPreviousMonth(){
        onUiStateUpdated.value = SelectPreviousMonthUiState
    }

    fun getMonthDayBinder(context: Context): CalendarEventMonthDayBinder{
        return CalendarEventMonthDayBinder(
            viewModel = this,
            context = context
        )
    }

    /**
     * Example: for March 2024 the calendar spans March 2014 to March 2034 and opens on March 2024.
     * Its week starts on the first day from daysOfWeek().
     */
    fun setupCalendar(calendarView: CalendarView, currentMonth: YearMonth) {
        input = DateTimeUtils.getMonthYearString(currentMonth)
        val daysOfWeek: List<DayOfWeek> = daysOfWeek()
        val firstDayOfWeek = daysOfWeek.first()
        val startMonth = currentMonth.minusYears(10)
        val endMonth = currentMonth.plusYears(10)
        calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        calendarView.scrollToMonth(currentMonth)
    }

    /**
     * Every child must be a TPTextView, or the cast throws. There can be no more children than the
     * list has days, or the index throws. Using the same daysOfWeek() order as setupCalendar keeps
     * the headers aligned with the columns.
     */
    fun setupDaysOfWeekHeaders(viewGroup: ViewGroup) {
        val daysOfWeekList = daysOfWeek()
        viewGroup.children
            .map { it as TPTextView }
            .forEachIndexed { index, textView ->
                textView.text = daysOfWeekList[index]
                    .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
    }

    //region Month Navigation

    fun updateMonthAndYear(calendarMonth: CalendarMonth?){
        // If the month or its yearMonth is null, the texts are left unchanged and nothing is
        // loaded.
        calendarMonth?.yearMonth?.let { visibleMonth ->
            yearText.value = visibleMonth.year.toString()
            monthText.value = visibleMonth.month.displayText(isShort = false)
            // Events are loaded from the first day of the month, e.g. 2024-03-01.
            val startOfMonth = visibleMonth.atDay(1)
            getCalendarEvents(startOfMonth)
        }
    }

    /**
     * Without a start date there is nothing to save, so the dialog stays open.
     */
    fun saveSelectedDate() {
        if (selectedStartDate == null) return
        val date = when {
            // Day view saves only the start date and ignores any end date left from another view.
            viewType.value == Day -> {
                SelectDateResult(
                    startDate = selectedStartDate!!,
                    endDate = null
                )
            }

            // Week and Month views need an end date; without one, date stays null and nothing is
            // posted.
            selectedEndDate != null -> {
                SelectDateResult(
                    startDate = selectedStartDate!!,
                    endDate = selectedEndDate
                )
            }

            else -> {
                null
            }
        }
        date?.let {
            // The result is posted before the dismiss state; both use postValue.
            _result.postValue(it)
            onUiStateUpdated.postValue(DismissSelectDateDialogUiState)
        }

    }

    fun updateSelectedDates(selectedDate: LocalDate) {
        userSelectedDate = selectedDate
        when (viewType.value!!) {
            Day -> {
                selectedStartDate = selectedDate
                selectDateEnabled.value = selectedDate != null
            }

            // Weeks always run Sunday to Saturday, whatever the locale's first day. For example,
            // Wednesday 2024-03-13 gives 2024-03-10 to 2024-03-16, and a tapped Sunday or Saturday
            // stays as that end of the range.
            Week -> {
                selectedStartDate =
                    selectedDate.with(previousOrSame(SUNDAY))
                selectedEndDate =
                    selectedDate.with(nextOrSame(SATURDAY))
                selectDateEnabled.value = selectedStartDate != null && selectedEndDate != null
            }

            // Example: 2024-02-20 gives 2024-02-01 to 2024-02-29.
            Month -> {
                selectedStartDate = YearMonth.from(selectedDate).atStartOfMonth()
                selectedEndDate = YearMonth.from(selectedDate).atEndOfMonth()
                selectDateEnabled.value = selectedStartDate != null && selectedEndDate != null
            }
        }
        // This is emitted after the fields are set, so observers read the new range.
        onUiStateUpdated.value = DatesUpdatedUiState
    }
    //endregion

    private fun getCalendarEvents(currentMonth: LocalDate) {
        // The subscription is kept in disposable. The Month-view range bounds come from
        // CalendarDateTimeUtils. The work runs on the io scheduler, while progress changes and
        // results run on the main thread. An error hides the progress bar and passes its message
        // to postUiErrorState.
        disposable.add(
            calendarService.getCalendarEventDates(
                CalendarDateTimeUtils.getStartDate(currentMonth, Month),
                CalendarDateTimeUtils.getEndDate(currentMonth, Month),
                currentMonth
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { progressBarVisibility.value = View.INVISIBLE }
                .doOnSubscribe { progressBarVisibility.value = View.VISIBLE }
                .doOnSuccess { progressBarVisibility.value = View.INVISIBLE }
                .subscribe({ value ->
                    onUiStateUpdated.value = OnDatesUpdatedUiState(value)
                }, { error ->
                    postUiErrorState(error.message)
                })
        )
    }
}
