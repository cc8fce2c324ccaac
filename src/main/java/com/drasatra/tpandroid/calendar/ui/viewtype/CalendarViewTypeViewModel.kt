/*
 * Holds the dialog's selected calendar view type and turns it into a result. initialize sets the
 * selection and the matching radio button id, radio group changes update the selection, and
 * saveCalendarViewType wraps the selection in a CalendarViewResult and posts a dismiss state.
 * Every update uses postValue, so new values are applied later on the main thread, not
 * immediately.
 */
package com.drasatra.tpandroid.calendar.ui.viewtype

import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarViewTypeViewModel @Inject constructor(): BaseViewModel() {

    /**
     * Id of the radio button to check when the dialog opens; it starts at the month button and is
     * replaced in initialize.
     */
    var checkedButton = R.id.month_view_button

    private val _calendarViewType: MutableLiveData<CalendarViewType> = MutableLiveData(CalendarViewType.Month)
    private val _calendarViewResult: MutableLiveData<CalendarViewResult> = MutableLiveData()

    val calendarViewType: LiveData<CalendarViewType>
        get() = _calendarViewType
    val calendarViewResult: LiveData<CalendarViewResult>
        get() = _calendarViewResult

    fun initialize(calendarViewType: CalendarViewType) {
        _calendarViewType.postValue(calendarViewType)
        checkedButton = when(calendarViewType) {
            CalendarViewType.Day -> R.id.day_view_button
            CalendarViewType.Week -> R.id.week_view_button
            CalendarViewType.Month -> R.id.month_view_button
        }
    }

    fun onCalendarViewTypeUpdated(radioGroup: RadioGroup, checkedId: Int) {
        // Any id that is not one of the three buttons becomes Month; for example, -1, which a
        // RadioGroup reports when its selection is cleared.
        val viewType = when(checkedId) {
            R.id.day_view_button -> CalendarViewType.Day
            R.id.week_view_button -> CalendarViewType.Week
            R.id.month_view_button -> CalendarViewType.Month
            else -> CalendarViewType.Month
        }
        _calendarViewType.postValue(viewType)
    }

    fun saveCalendarViewType() {
        // If no type has been set yet, the result falls back to Month.
        val result = CalendarViewResult(calendarViewType.value ?: CalendarViewType.Month)
        _calendarViewResult.postValue(result)
        onUiStateUpdated.postValue(DismissCalendarViewDialog)
    }

}
