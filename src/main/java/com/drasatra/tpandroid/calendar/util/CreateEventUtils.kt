/*
 * Supplies fixed spinner choices for recurring events. Labels come from string resources through
 * the provider, and each item's value is its number as a string, counting from 1 upward in list
 * order. Every call builds a new list, so nothing is cached or shared between callers. Only the
 * monthly repeating options can swap their last label for a start date given by the caller.
 */
package com.drasatra.tpandroid.calendar.util

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

/**
 * Only the companion is used; its methods need no instance and keep no state.
 */
class CreateEventUtils {
    companion object {

        /**
         * Ten items valued 1 through 10, so index i holds value i + 1; weekly_three, for example,
         * is paired with 3.
         */
        fun getWeeklyRepeatingOptions(provider: ResourcesProvider): List<SpinnerItem> {
            val options = listOf(
                SpinnerItem(provider.getString(R.string.weekly_one), "1"),
                SpinnerItem(provider.getString(R.string.weekly_two), "2"),
                SpinnerItem(provider.getString(R.string.weekly_three), "3"),
                SpinnerItem(provider.getString(R.string.weekly_four), "4"),
                SpinnerItem(provider.getString(R.string.weekly_five), "5"),
                SpinnerItem(provider.getString(R.string.weekly_six), "6"),
                SpinnerItem(provider.getString(R.string.weekly_seven), "7"),
                SpinnerItem(provider.getString(R.string.weekly_eight), "8"),
                SpinnerItem(provider.getString(R.string.weekly_nine), "9"),
                SpinnerItem(provider.getString(R.string.weekly_ten), "10")
            )
            return options
        }

        /**
         * Same shape as the weekly list, labelled with the daily strings; the values stay 1 to 10.
         */
        fun getDailyRepeatingOptions(provider: ResourcesProvider): List<SpinnerItem> {
            val options = listOf(
                SpinnerItem(provider.getString(R.string.daily_one), "1"),
                SpinnerItem(provider.getString(R.string.daily_two), "2"),
                SpinnerItem(provider.getString(R.string.daily_three), "3"),
                SpinnerItem(provider.getString(R.string.daily_four), "4"),
                SpinnerItem(provider.getString(R.string.daily_five), "5"),
                SpinnerItem(provider.getString(R.string.daily_six), "6"),
                SpinnerItem(provider.getString(R.string.daily_seven), "7"),
                SpinnerItem(provider.getString(R.string.daily_eight), "8"),
                SpinnerItem(provider.getString(R.string.daily_nine), "9"),
                SpinnerItem(provider.getString(R.string.daily_ten), "10")
            )
            return options
        }

        /**
         * Also ten items valued 1 to 10, built from the monthly_* labels, and distinct from the
         * monthly_frequency_* set below.
         */
        fun getMonthOptions(provider: ResourcesProvider): List<SpinnerItem> {
            val list = listOf(
                SpinnerItem(provider.getString(R.string.monthly_one), "1"),
                SpinnerItem(provider.getString(R.string.monthly_two), "2"),
                SpinnerItem(provider.getString(R.string.monthly_three), "3"),
                SpinnerItem(provider.getString(R.string.monthly_four), "4"),
                SpinnerItem(provider.getString(R.string.monthly_five), "5"),
                SpinnerItem(provider.getString(R.string.monthly_six), "6"),
                SpinnerItem(provider.getString(R.string.monthly_seven), "7"),
                SpinnerItem(provider.getString(R.string.monthly_eight), "8"),
                SpinnerItem(provider.getString(R.string.monthly_nine), "9"),
                SpinnerItem(provider.getString(R.string.monthly_ten), "10")
            )

            return list
        }

        /**
         * Seven items valued 1 to 7. The label resources run from monthly_frequency_two to
         * monthly_frequency_eight, so monthly_frequency_two carries value 1 and
         * monthly_frequency_eight carries value 7.
         */
        fun getMonthlyRepeatingOptions(provider: ResourcesProvider, startDate: String? = null): List<SpinnerItem> {
            // A non-null startDate replaces only the seventh label, and its value stays 7; the
            // default null keeps the monthly_frequency_eight string.
            val list = listOf(
                SpinnerItem(provider.getString(R.string.monthly_frequency_two), "1"),
                SpinnerItem(provider.getString(R.string.monthly_frequency_three), "2"),
                SpinnerItem(provider.getString(R.string.monthly_frequency_four), "3"),
                SpinnerItem(provider.getString(R.string.monthly_frequency_five), "4"),
                SpinnerItem(provider.getString(R.string.monthly_frequency_six), "5"),
                SpinnerItem(provider.getString(R.string.monthly_frequency_seven), "6"),
                SpinnerItem(startDate ?: provider.getString(R.string.monthly_frequency_eight), "7"),
            )

            return list
        }

    }
}
