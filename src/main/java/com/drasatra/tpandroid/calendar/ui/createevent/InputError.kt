/*
 * Lists the validation failures the event form can report, each tied to the string resource for
 * its message. The three invalid-date entries share one string and the two invalid-time entries
 * share another, so the message alone does not say which field failed.
 */
package com.drasatra.tpandroid.calendar.ui.createevent

import androidx.annotation.StringRes
import com.drasatra.tpandroid.calendar.R

internal enum class InputError(@StringRes val errorResId: Int) {
    InvalidEndDate(R.string.error_invalid_date),
    InvalidEndTime(R.string.error_invalid_time),
    InvalidRepeatEndDate(R.string.error_invalid_date),
    InvalidStartDate(R.string.error_invalid_date),
    InvalidStartTime(R.string.error_invalid_time),
    NoEndDate(R.string.error_no_end_date),
    NoEventName(R.string.error_no_event_name),
    NoRepeatEndDate(R.string.error_no_repeat_end_date),
    NoStartDate(R.string.error_no_start_date)
}
