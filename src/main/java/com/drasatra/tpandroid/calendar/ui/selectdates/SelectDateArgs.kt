/*
 * Parcelable dialog arguments holding a view type and a YearMonth. Parcelize generates the writing
 * and reading of both fields.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.os.Parcelable
import com.drasatra.tpandroid.calendar.model.CalendarViewType
import java.time.YearMonth
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectDateArgs(
    val calendarViewType: CalendarViewType,
    val currentMonth: YearMonth
) : Parcelable
