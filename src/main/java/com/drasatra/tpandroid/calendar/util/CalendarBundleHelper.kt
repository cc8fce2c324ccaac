/*
 * Packs and unpacks Bundle results for three calendar flows (view type, date selection and colour
 * change) using fixed string keys from the companion. Each build method stores its result under a
 * result key, and the matching get method reads it back with that same key, so the two must stay
 * paired. Request keys are exposed separately so callers can name each exchange. The class holds
 * no state; the singleton scope only means one instance is shared.
 */
package com.drasatra.tpandroid.calendar.util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.calendar.ui.eventdetails.ChangeColorResult
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDateResult
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewResult
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarBundleHelper @Inject constructor() {

    val calendarViewRequestKey: String
        get() = CALENDAR_VIEW_REQUEST_KEY

    val calendarViewRequestResultKey: String
        get() = CALENDAR_VIEW_REQUEST_RESULT_KEY

    /**
     * Passing null is allowed; bundleOf then stores a null value under the result key.
     */
    fun buildCalendarViewResultBundle(calendarViewResult: CalendarViewResult?): Bundle =
        bundleOf(CALENDAR_VIEW_REQUEST_RESULT_KEY to calendarViewResult)

    /**
     * Reads the same key that buildCalendarViewResultBundle writes, so changing either key on its
     * own breaks the round trip.
     */
    fun getCalendarViewResult(bundle: Bundle): CalendarViewResult? =
        ViewUtils.getParcelableCompat(bundle, CALENDAR_VIEW_REQUEST_RESULT_KEY, CalendarViewResult::class.java)

    val selectDateRequestKey: String
        get() = SELECT_DATE_REQUEST_KEY

    val selectDateRequestResultKey: String
        get() = SELECT_DATE_REQUEST_RESULT_KEY

    fun buildSelectDateResultBundle(result: SelectDateResult?): Bundle =
        bundleOf(SELECT_DATE_REQUEST_RESULT_KEY to result)

    fun getSelectDateResult(bundle: Bundle): SelectDateResult? =
        ViewUtils.getParcelableCompat(bundle, SELECT_DATE_REQUEST_RESULT_KEY, SelectDateResult::class.java)

    val changeColorRequestKey: String
        get() = CHANGE_COLOR_REQUEST_KEY

    val changeColorRequestResultKey: String
        get() = CHANGE_COLOR_REQUEST_RESULT_KEY

    fun buildChangeColorResultBundle(result: ChangeColorResult?): Bundle =
        bundleOf(CHANGE_COLOR_REQUEST_RESULT_KEY to result)

    fun getChangeColorResult(bundle: Bundle): ChangeColorResult? =
        ViewUtils.getParcelableCompat(bundle, CHANGE_COLOR_REQUEST_RESULT_KEY, ChangeColorResult::class.java)

    companion object {
        private const val TAG = "CalendarBundleHelper"
        // Keys nest by interpolation: TAG gives CalendarBundleHelper.CALENDAR_VIEW_REQUEST_KEY,
        // and its result key appends .RESULT, so every key stays distinct per flow.
        private const val CALENDAR_VIEW_REQUEST_KEY = "$TAG.CALENDAR_VIEW_REQUEST_KEY"
        private const val CALENDAR_VIEW_REQUEST_RESULT_KEY = "$CALENDAR_VIEW_REQUEST_KEY.RESULT"
        private const val SELECT_DATE_REQUEST_KEY = "$TAG.SELECT_DATE_REQUEST_KEY"
        private const val SELECT_DATE_REQUEST_RESULT_KEY = "$SELECT_DATE_REQUEST_KEY.RESULT"
        private const val CHANGE_COLOR_REQUEST_KEY = "$TAG.CHANGE_COLOR_REQUEST_KEY"
        private const val CHANGE_COLOR_REQUEST_RESULT_KEY = "$CHANGE_COLOR_REQUEST_KEY.RESULT"
    }

}
