/*
 * Keeps the keys and Bundle packing for three results that screens pass back: calendar view type,
 * selected dates and event color change. For each, the sending side wraps a result with the
 * build...ResultBundle method, and the receiving side unpacks it with the matching get...Result
 * method; both read the same private key constants, so they agree only when both go through this
 * helper. Each result key is its request key plus ".RESULT", and every request key is prefixed
 * with the class tag. The helper holds no state.
 */
package com.drasatra.tpandroid.calendar.utils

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
    /**
     * The request key names the exchange itself; the result key below names the Bundle entry that
     * carries the payload inside it.
     */
    val calendarViewRequestKey
        get() = CALENDAR_VIEW_REQUEST_KEY
    val calendarViewRequestResultKey
        get() = CALENDAR_VIEW_REQUEST_RESULT_KEY
    /**
     * A null result is still put into the Bundle under the result key; bundleOf stores the value
     * as a Parcelable.
     */
    fun buildCalendarViewResultBundle(calendarViewResult: CalendarViewResult?) = bundleOf(
        calendarViewRequestResultKey to calendarViewResult
    )
    /**
     * Reads back only the entry written by buildCalendarViewResultBundle, typed as
     * CalendarViewResult through ViewUtils.getParcelableCompat.
     */
    fun getCalendarViewResult(bundle: Bundle) = ViewUtils.getParcelableCompat(
        bundle,
        calendarViewRequestResultKey,
        CalendarViewResult::class.java
    )

    val selectDateRequestKey
        get() = SELECT_DATE_REQUEST_KEY
    val selectDateRequestResultKey
        get() = SELECT_DATE_REQUEST_RESULT_KEY
    fun buildSelectDateResultBundle(result: SelectDateResult?) = bundleOf(
        selectDateRequestResultKey to result
    )
    fun getSelectDateResult(bundle: Bundle) = ViewUtils.getParcelableCompat(
        bundle,
        selectDateRequestResultKey,
        SelectDateResult::class.java
    )

    val changeColorRequestKey
        get() = CHANGE_COLOR_REQUEST_KEY
    val changeColorRequestResultKey
        get() = CHANGE_COLOR_REQUEST_RESULT_KEY
    fun buildChangeColorResultBundle(result: ChangeColorResult?) = bundleOf(
        changeColorRequestResultKey to result
    )
    fun getChangeColorResult(bundle: Bundle) = ViewUtils.getParcelableCompat(
        bundle,
        changeColorRequestResultKey,
        ChangeColorResult::class.java
    )

    companion object {
        private const val TAG = "CalendarBundleHelper"

        // Worked value: the request key is "CalendarBundleHelper.CALENDAR_VIEW_REQUEST_KEY" and
        // the result key below is "CalendarBundleHelper.CALENDAR_VIEW_REQUEST_KEY.RESULT".
        private const val CALENDAR_VIEW_REQUEST_KEY =
            "$TAG.CALENDAR_VIEW_REQUEST_KEY"
        private const val CALENDAR_VIEW_REQUEST_RESULT_KEY =
            "$CALENDAR_VIEW_REQUEST_KEY.RESULT"

        private const val SELECT_DATE_REQUEST_KEY =
            "$TAG.SELECT_DATE_REQUEST_KEY"
        private const val SELECT_DATE_REQUEST_RESULT_KEY =
            "$SELECT_DATE_REQUEST_KEY.RESULT"

        private const val CHANGE_COLOR_REQUEST_KEY =
            "$TAG.CHANGE_COLOR_REQUEST_KEY"
        private const val CHANGE_COLOR_REQUEST_RESULT_KEY =
            "$CHANGE_COLOR_REQUEST_KEY.RESULT"
    }
}
