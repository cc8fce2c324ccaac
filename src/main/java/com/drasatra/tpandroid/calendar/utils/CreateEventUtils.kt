/*
 * Builds the choices for the repeat and month spinners shown when an event is created. Each call
 * reads localized labels from the given Context and pairs each one with a numeric value stored as
 * a string. The daily, weekly and month lists hold ten items valued "1" to "10". The
 * monthly-frequency list holds seven items valued "1" to "7", and the caller may replace the label
 * of its last item. Values sit in ascending order, so position i carries value i + 1, and callers
 * must parse the value string to get a number.
 */
package com.drasatra.tpandroid.calendar.utils

import android.content.Context
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter

/**
 * Has no instance state; callers reach the builders through the companion, as in
 * CreateEventUtils.getDailyRepeatingOptions(context).
 */
class CreateEventUtils {

    /**
     * Every builder allocates a fresh list on each call, so callers never share one list. The
     * labels come from Context.getString, so they follow that context's resource configuration,
     * such as its locale.
     */
    companion object {

        /**
         * Get the select options for daily frequency, from every day up to every ten days.
         * @param context the context used to load the option labels
         */
        fun getDailyRepeatingOptions(context: Context): List<BindableSpinnerAdapter.SpinnerItem> {

            // Daily and weekly lists carry the same values "1" to "10" and differ only in their
            // labels, so a value such as "3" reads as three days here and three weeks in the
            // weekly list. The list is created as mutable but returned as a read-only List.
            return mutableListOf<BindableSpinnerAdapter.SpinnerItem>(
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_one),
                    value = "1"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_two),
                    value = "2"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_three),
                    value = "3"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_four),
                    value = "4"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_five),
                    value = "5"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_six),
                    value = "6"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_seven),
                    value = "7"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_eight),
                    value = "8"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_nine),
                    value = "9"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.daily_ten),
                    value = "10"
                )
            )

        }

        /**
         * Get the select options for weekly frequency, from every week up to every ten weeks.
         * @param context the context used to load the option labels
         */
        fun getWeeklyRepeatingOptions(context: Context): List<BindableSpinnerAdapter.SpinnerItem> {

            // Same value order as the daily list. The labels come from the weekly_one to
            // weekly_ten strings, so a spinner bound to it can reuse the daily value handling and
            // show different text.
            return mutableListOf<BindableSpinnerAdapter.SpinnerItem>(
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_one),
                    value = "1"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_two),
                    value = "2"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_three),
                    value = "3"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_four),
                    value = "4"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_five),
                    value = "5"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_six),
                    value = "6"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_seven),
                    value = "7"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_eight),
                    value = "8"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_nine),
                    value = "9"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.weekly_ten),
                    value = "10"
                )
            )
        }

        /**
         * Get the select options for monthly frequency.
         * @param context the context used to load the option labels
         * @param startDate label for the last option; the monthly_frequency_eight string is used when null
         */
        fun getMonthlyRepeatingOptions(context: Context, startDate: String? = null): List<BindableSpinnerAdapter.SpinnerItem> {

            // The labels run one step ahead of the values: value "1" takes monthly_frequency_two,
            // and value "6" takes monthly_frequency_seven. For the last item, a non-null startDate
            // replaces the monthly_frequency_eight label, but its value stays "7". For example,
            // passing a formatted date keeps seven items and changes only the text of the seventh.
            return mutableListOf<BindableSpinnerAdapter.SpinnerItem>(
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_two),
                    value = "1"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_three),
                    value = "2"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_four),
                    value = "3"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_five),
                    value = "4"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_six),
                    value = "5"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_frequency_seven),
                    value = "6"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = startDate ?: context.getString(R.string.monthly_frequency_eight),
                    value = "7"
                )
            )
        }

        /**
         * Get the select options for a number of months, from one up to ten.
         * @param context the context used to load the option labels
         */
        fun getMonthOptions(context: Context): List<BindableSpinnerAdapter.SpinnerItem> {

            // Unlike getMonthlyRepeatingOptions, this list has ten items labelled monthly_one to
            // monthly_ten. Its values "1" to "7" overlap that list's values, so a value alone does
            // not show which list it came from. The list a spinner was bound to decides how its
            // value is read.
            return mutableListOf<BindableSpinnerAdapter.SpinnerItem>(
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_one),
                    value = "1"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_two),
                    value = "2"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_three),
                    value = "3"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_four),
                    value = "4"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_five),
                    value = "5"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_six),
                    value = "6"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_seven),
                    value = "7"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_eight),
                    value = "8"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_nine),
                    value = "9"
                ),
                BindableSpinnerAdapter.SpinnerItem(
                    text = context.getString(R.string.monthly_ten),
                    value = "10"
                )
            )
        }
    }
}
