/*
 * Converts recurrence rules between RRULE-style text (semicolon-separated KEY=VALUE pairs after an
 * "RRULE:" prefix), the RecurringRules model, and localized sentences for display. Parsing runs
 * from getRecurringRules through getRecurringRuleMap into per-field parsers that feed the
 * RecurringRules constructor. Generation runs from the form-value overload of
 * getRecurringRulesString into one builder per frequency. Display runs from the event overload
 * through a per-frequency describer to getRuleStringForDays and getDayString. Every path numbers
 * weekdays 1 for Monday through 7 for Sunday, and the functions share only the constant keys and
 * day codes, holding no mutable state.
 */
package com.drasatra.tpandroid.calendar.utils

import android.content.Context
import android.content.res.Resources
import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.models.DailyIntervals
import com.drasatra.tpandroid.calendar.models.DayOfWeek
import com.drasatra.tpandroid.calendar.models.MonthlyIntervals
import com.drasatra.tpandroid.calendar.models.MonthlyOccurrences
import com.drasatra.tpandroid.calendar.models.RecurringFrequency
import com.drasatra.tpandroid.calendar.models.RecurringRules
import com.drasatra.tpandroid.calendar.models.TPCalendarEvent
import com.drasatra.tpandroid.calendar.models.WeeklyIntervals
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Holds no instance members; everything is reached through the companion, as
 * RecurringRuleUtils.getRecurringRules(...).
 */
class RecurringRuleUtils {

    companion object {

        /**
         * Parsing strips this prefix and every generator prepends it, so parsing a generated
         * string gets back the same keys.
         */
        private const val Prefix = "RRULE:"
        private const val RuleFrequency = "FREQ"
        private const val RuleInterval = "INTERVAL"
        private const val RuleUntil = "UNTIL"
        private const val RuleByDay = "BYDAY"
        private const val RuleBySetPos = "BYSETPOS"
        /**
         * Two-letter weekday codes; getByDays maps them to 1 (MO) through 7 (SU), and the
         * generators map the same numbers back.
         */
        private const val DaySunday = "SU"
        private const val DayMonday = "MO"
        private const val DayTuesday = "TU"
        private const val DayWednesday = "WE"
        private const val DayThursday = "TH"
        private const val DayFriday = "FR"
        private const val DaySaturday = "SA"
        private const val FrequencyDaily = "DAILY"
        private const val FrequencyWeekly = "WEEKLY"
        private const val FrequencyMonthly = "MONTHLY"

        /**
         * Builds the display sentence for an event. An event with a parent item gets the fixed
         * "not repeating" text, an event with rules gets text for its frequency, and anything else
         * gets null.
         */
        fun getRecurringRulesString(context: Context, calendarEvent: TPCalendarEvent, startDate: String): String? {
            val resources = context.resources
            // The parent check comes first, so an occurrence linked to a parent gets the fixed
            // text even when it carries its own rules.
            if (calendarEvent.parentItemId != null) {
                return resources.getString(R.string.occurrence_not_repeating)
            } else if (calendarEvent.recurringRules != null) {
                return when (calendarEvent.recurringRules.recurringFrequency) {
                    RecurringFrequency.Weekly -> getWeeklyRecurringRulesString(context, calendarEvent.recurringRules)
                    RecurringFrequency.Daily -> getDailyRecurringRulesString(context, calendarEvent.recurringRules)
                    // Monthly text needs a start date for the day-of-month ordinal, and the
                    // startDate argument is used for it.
                    RecurringFrequency.Monthly -> getMonthlyRecurringRulesString(
                        context,
                        calendarEvent.recurringRules,
                        CalendarDateTimeUtils.getCalendarLocalDateString(startDate)
                    )
                }
            }
            return null
        }

        private fun getDailyRecurringRulesString(context: Context, recurringRules: RecurringRules): String {
            // Null when the daily interval has no matching resource, and then the method returns
            // an empty string. The daily text is placed into the same templates the weekly text
            // uses.
            val intervalStringResource = DailyIntervals.getStringResourceForOccurrence(recurringRules.dailyInterval)
            if (intervalStringResource != null) {
                val untilDate = recurringRules.untilDate
                return when {
                    untilDate != null -> { context.getString(
                            R.string.recurring_event_weekly_template_until,
                            context.getString(intervalStringResource),
                            DateTimeUtils.getMonthDayYearFormat(untilDate)
                        )
                    }
                    else -> { context.getString(
                            R.string.recurring_event_weekly_template, context.getString(intervalStringResource))
                    }
                }
            }
            return ""
        }

        private fun getWeeklyRecurringRulesString(context: Context, recurringRules: RecurringRules): String {
            val intervalStringResource = WeeklyIntervals.getStringResourceForOccurrence(recurringRules.weeklyInterval)
            if (intervalStringResource != null) {
                // A rule with no BYDAY has null bySetDays, which is treated as no selected days.
                val selectedDays = recurringRules.bySetDays ?: emptySet()
                var ruleString: String? = getRuleStringForDays(context, selectedDays, intervalStringResource)
                // getRuleStringForDays returns "" for an empty set; mapping that to null lets the
                // elvis below fall back to the plain "week" text.
                if (ruleString.isNullOrEmpty()) {
                    ruleString = null
                }
                ruleString = ruleString ?: context.getString(R.string.week)
                val untilDate = recurringRules.untilDate
                return when {
                    untilDate != null -> {context.getString(
                            R.string.recurring_event_weekly_template_until,
                            ruleString,
                            DateTimeUtils.getMonthDayYearFormat(untilDate)
                        )
                    }
                    else -> { context.getString(R.string.recurring_event_weekly_template, ruleString) }
                }
            }
            return ""
        }

        /**
         * Both the interval and the occurrence kind must be set, or the result is empty.
         * Date-anchored kinds (start date, last day of month) need the start date, and
         * weekday-based kinds use BYDAY.
         */
        private fun getMonthlyRecurringRulesString(
            context: Context,
            recurringRules: RecurringRules,
            startingDate: String
        ): String {
            return if (recurringRules.monthlyInterval != null &&
                recurringRules.monthlyOccurrences != null) {
                when (recurringRules.monthlyOccurrences) {
                    MonthlyOccurrences.ChosenStartDate, MonthlyOccurrences.LastDayOfMonth -> {
                        getMonthlyOnDateEnglishString(context, recurringRules, startingDate)
                    }
                    MonthlyOccurrences.First, MonthlyOccurrences.Second, MonthlyOccurrences.Third,
                    MonthlyOccurrences.Fourth, MonthlyOccurrences.Last -> {
                        getMonthlyEnglishString( context, recurringRules)
                    }
                }
            } else {
                ""
            }
        }

        /**
         * Describes rules such as "second Tuesday": the occurrence resource is a format string
         * that receives the joined day names. Its result fills a monthly template together with
         * the interval text and an optional end date.
         */
        private fun getMonthlyEnglishString(context: Context, recurringRules: RecurringRules): String {
            val occurrenceStringResource = MonthlyOccurrences.getStringResourceForOccurrence(recurringRules.monthlyOccurrences)
            val selectedDays = recurringRules.bySetDays ?: emptySet()
            // Null when the occurrence has no resource. Both it and the interval text go into the
            // template as they are.
            val ruleStringForDays = occurrenceStringResource?.let { getRuleStringForDays(context, selectedDays, it) }
            var monthlyIntervalString: String? = null
            return if (recurringRules.monthlyInterval != null && recurringRules.monthlyOccurrences != null) {
                val intervalStringResource = MonthlyIntervals.getStringResourceForOccurrence(recurringRules.monthlyInterval)
                if (intervalStringResource != null) {
                    monthlyIntervalString = context.getString(intervalStringResource)
                }
                val untilDate = recurringRules.untilDate
                if (untilDate != null) {
                    context.getString(
                        R.string.recurring_event_monthly_until_template,
                        monthlyIntervalString,
                        ruleStringForDays,
                        DateTimeUtils.getMonthDayYearFormat(untilDate)
                    )
                } else {
                    context.getString(R.string.recurring_event_monthly_template, monthlyIntervalString, ruleStringForDays)
                }
            } else {
                ""
            }
        }

        /**
         * Describes monthly rules tied to a date. The day of month comes from the start date and
         * is passed to MonthlyOccurrences so it can choose a resource.
         */
        private fun getMonthlyOnDateEnglishString(
            context: Context,
            recurringRules: RecurringRules,
            startingDate: String
        ): String {
            val recurringPosition: String?
            return if (recurringRules.monthlyInterval != null && recurringRules.monthlyOccurrences != null) {
                var monthlyIntervalString: String? = null
                val intervalStringResource = MonthlyIntervals.getStringResourceForOccurrence(recurringRules.monthlyInterval)
                if (intervalStringResource != null) {
                    monthlyIntervalString = context.getString(intervalStringResource)
                }
                // This day-of-month value is both the selector for the resource and the format
                // argument for the ChosenStartDate text.
                val cal = DateTimeUtils.getVerboseReadableDateDayOfMonth(startingDate)
                val posResourceId = MonthlyOccurrences.getStringResourceForOccurrence(recurringRules.monthlyOccurrences, cal)
                recurringPosition = if (posResourceId != null) {
                    // Only ChosenStartDate formats the resource with the day value and wraps it in
                    // the_ordinal template. LastDayOfMonth uses its resource text with no
                    // arguments.
                    if (recurringRules.monthlyOccurrences == MonthlyOccurrences.ChosenStartDate) {
                        context.getString(
                            R.string.the_ordinal,
                            context.getString(posResourceId, cal)
                        )
                    } else {
                        context.getString(posResourceId)
                    }
                } else {
                    ""
                }
                val untilDate = recurringRules.untilDate
                if (untilDate != null) {
                    context.getString(
                        R.string.recurring_event_monthly_until_template,
                        monthlyIntervalString,
                        recurringPosition,
                        DateTimeUtils.getMonthDayYearFormat(untilDate)
                    )
                } else {
                    context.getString(R.string.recurring_event_monthly_template, monthlyIntervalString, recurringPosition)
                }
            } else {
                ""
            }
        }

        /**
         * Joins localized day names into one phrase and formats stringResId with it. An empty set
         * returns "" without formatting, and one day is formatted directly. Days come out in the
         * set's own iteration order.
         */
        private fun getRuleStringForDays(context: Context, daysSet: Set<Int>, stringResId: Int): String {
            if (daysSet.isEmpty()) {
                return ""
            } else if (daysSet.size == 1) {
                return context.getString(stringResId, getDayString(context, daysSet.first()))
            }
            val stringBuilder = StringBuilder()
            // Counts down so the last name gets the "and" separator. For {1,3,5}: Monday, then ",
            // " and Wednesday with two left, then "and" and Friday with one left.
            var remainingDays = daysSet.size
            daysSet.forEach {
                if (stringBuilder.isNotEmpty() && remainingDays == 1) {
                    stringBuilder.append(context.getString(R.string.and))
                } else if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(getDayString(context, it))
                remainingDays -= 1
            }
            return context.getString(stringResId, stringBuilder.toString())
        }

        /**
         * A day number with no resource gives "", so an unknown number leaves an empty slot in the
         * joined phrase.
         */
        private fun getDayString(context: Context, dayInt: Int): String {
            return DayOfWeek.getDayOfWeekStringResource(dayInt)?.let { context.getString(it) } ?: ""
        }

        /**
         * Public overload of the above for callers that have Resources but no Context.
         */
        fun getDayString(resources: Resources, dayInt: Int): String {
            return DayOfWeek.getDayOfWeekStringResource(dayInt)?.let { resources.getString(it) } ?: ""
        }

        /**
         * Parses RRULE text into RecurringRules. Null or empty input gives null. A missing FREQ or
         * INTERVAL, or an unknown FREQ, throws TPApiException, and a non-numeric INTERVAL fails in
         * toInt.
         */
        fun getRecurringRules(recurringString: String?): RecurringRules? {
            return when {
                (recurringString.isNullOrEmpty()) -> { null }
                else -> {
                    val recurringRulesMap = getRecurringRuleMap(recurringString)
                    // Runs before the interval check and throws on its own when FREQ or INTERVAL
                    // is absent, so the exception below is reached only if INTERVAL parses to
                    // null.
                    val frequency = getRecurringFrequency(recurringRulesMap)
                    val interval = recurringRulesMap[RuleInterval]?.toInt() ?: throw TPApiException(
                        0, "Unable to retrieve interval from recurringRule"
                    )
                    val untilDate = recurringRulesMap[RuleUntil]?.let { CalendarDateTimeUtils.getRecurringRuleLocalDateTime(it) }
                    // BYDAY is read twice: here as day names (the "2TU" part TU gives 2) and, for
                    // monthly rules, as numeric prefixes (the 2 in "2TU" gives {2}).
                    val bySetDays = getByDays(recurringRulesMap[RuleByDay])
                    val bySetPos = getBySetPos(recurringRulesMap[RuleBySetPos])
                    val monthDay = when {
                        // Only monthly rules get a position and occurrence kind. Each frequency
                        // fills only its own interval enum, and the others stay null.
                        frequency == RecurringFrequency.Monthly -> { getMonthlyDayRepeatInterval(recurringRulesMap[RuleByDay]) }
                        else -> { null }
                    }
                    val monthlyOccurrence = when {
                        frequency == RecurringFrequency.Monthly -> { getMonthlyOccurrence(bySetDays, bySetPos, monthDay) }
                        else -> { null }
                    }
                    val monthlyInterval = when {
                        frequency == RecurringFrequency.Monthly -> { getMonthlyInterval(recurringRulesMap[RuleInterval]) }
                        else -> { null }
                    }
                    val weeklyInterval = when {
                        frequency == RecurringFrequency.Weekly -> { getWeeklyInterval(recurringRulesMap[RuleInterval]) }
                        else -> { null }
                    }
                    val dailyInterval = when {
                        frequency == RecurringFrequency.Daily -> { getDailyInterval(recurringRulesMap[RuleInterval]) }
                        else -> { null }
                    }
                    // The raw integer interval is stored next to the per-frequency interval enum.
                    RecurringRules(
                        frequency, untilDate, bySetDays, dailyInterval, weeklyInterval, monthlyInterval,
                        monthlyOccurrence, interval, bySetPos)
                }
            }
        }

        /**
         * Builds RRULE text from form values. It returns null unless frequency, interval and
         * selected days are all non-null, and that includes Daily, which does not use the days.
         */
        fun getRecurringRulesString(
            recurringFrequency: RecurringFrequency?,
            selectedInterval: Int?,
            selectedDays: Set<Int>?,
            monthlySelectedPosition: Int? = null,
            repeatUntilDate: String?,
            repeatForever: Boolean?
        ): String? {
            // UNTIL is written only when repeatForever is not true and a date is given, so a null
            // repeatForever with a date still ends the rule.
            val untilString: String? = when {
                (repeatForever != true && repeatUntilDate != null) -> {
                    // The input must be M/d/yyyy or parse throws. The end date is taken at
                    // midnight and turned into compact form: the dashes and colons are removed and
                    // Z appended, giving yyyyMMddT000000Z.
                    val date = LocalDate.parse(repeatUntilDate, DateTimeFormatter.ofPattern("M/d/yyyy"))
                    val dateTime = date.atStartOfDay()
                    dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).replace(":", "")
                        .replace("'", "").replace("-", "") + "Z"
                }
                else -> { null }
            }
            return when {
                ((recurringFrequency != null) &&
                        (selectedInterval != null) &&
                        (selectedDays != null)
                        ) -> {
                    when (recurringFrequency) {
                        RecurringFrequency.Weekly -> { generateWeeklyRecurringRulesString(selectedInterval, selectedDays, untilString) }
                        RecurringFrequency.Monthly -> { generateMonthlyRecurringRulesString(selectedInterval, selectedDays, monthlySelectedPosition, untilString) }
                        RecurringFrequency.Daily -> { generateDailyRecurringRulesString(selectedInterval, untilString) }
                    }
                }
                else -> { null }
            }
        }

        /**
         * For example, interval 2 with no end date gives "RRULE:FREQ=DAILY;INTERVAL=2".
         */
        private fun generateDailyRecurringRulesString(interval: Int, repeatUntilDate: String?): String {
            val stringBuilder = StringBuilder(Prefix)
            stringBuilder.append("$RuleFrequency=$FrequencyDaily")
            stringBuilder.append(";$RuleInterval=$interval")
            repeatUntilDate?.let {
                stringBuilder.append(";$RuleUntil=$repeatUntilDate")
            }
            return stringBuilder.toString()
        }

        /**
         * Days {1,3} with interval 1 give "RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,WE". BYDAY is
         * left out when no day is selected.
         */
        private fun generateWeeklyRecurringRulesString(
            interval: Int,
            selectedDays: Set<Int>,
            repeatUntilDate: String?
        ): String {
            val stringBuilder = StringBuilder(Prefix)
            stringBuilder.append("$RuleFrequency=$FrequencyWeekly")
            stringBuilder.append(";$RuleInterval=$interval")
            if (selectedDays.isNotEmpty()) {
                stringBuilder.append(";$RuleByDay=${getRuleStringForDays(selectedDays)}")
            }
            repeatUntilDate?.let {
                stringBuilder.append(";$RuleUntil=$repeatUntilDate")
            }
            return stringBuilder.toString()
        }

        /**
         * The position controls both BYDAY and BYSETPOS. Position 2 with days {2} gives
         * ";BYDAY=2TU;BYSETPOS=1". Position 5 gives "-1TU". Position 6 gives all seven days with
         * BYSETPOS=-1, and position 7 gives only BYSETPOS=-1. getMonthlyOccurrence reads these
         * back as Second, Last, LastDayOfMonth and ChosenStartDate.
         */
        private fun generateMonthlyRecurringRulesString(
            interval: Int,
            selectedDays: Set<Int>,
            monthlySelectedPosition: Int?,
            repeatUntilDate: String?
        ): String {
            val stringBuilder = StringBuilder(Prefix)
            stringBuilder.append("$RuleFrequency=$FrequencyMonthly")
            stringBuilder.append(";$RuleInterval=$interval")

            // Positions below 5 select the nth weekday, 5 the last weekday,
            // 6 the last day of the month and 7 the chosen start date.
            if (selectedDays.isNotEmpty() && (monthlySelectedPosition != null)) {
                // Positions 6 and 7 skip this block, so no BYDAY with a position is written for
                // them; BYDAY for 6 is added below.
                val nthSpecialOffset = 5
                when {
                    (monthlySelectedPosition < nthSpecialOffset) -> { stringBuilder.append(";$RuleByDay=${getRuleStringForDaysWithPosition(selectedDays, monthlySelectedPosition)}") }
                    (monthlySelectedPosition == nthSpecialOffset) -> { stringBuilder.append(";$RuleByDay=${getRuleStringForDaysWithPosition(selectedDays, -1)}") }
                }
            }
            // A null position adds no BYDAY or BYSETPOS, leaving only FREQ, INTERVAL and an
            // optional UNTIL.
            if (monthlySelectedPosition != null) {
                if (monthlySelectedPosition == 6) {
                    stringBuilder.append(";$RuleByDay=${getRuleStringForAllDays()}")
                    stringBuilder.append(";$RuleBySetPos=-1")
                } else if (monthlySelectedPosition == 7) {
                    stringBuilder.append(";$RuleBySetPos=-1")
                } else {
                    // For positions other than 6 and 7, BYSETPOS lists 1 up to the number of
                    // selected days: three days give "1,2,3".
                    stringBuilder.append(";$RuleBySetPos=${generateCommaDelimitedString(selectedDays)}")
                }
            }
            repeatUntilDate?.let {
                stringBuilder.append(";$RuleUntil=$repeatUntilDate")
            }
            return stringBuilder.toString()
        }

        /**
         * Without the prefix, substringAfter returns the whole string, so bare "FREQ=...;..." also
         * parses. A segment with no "=" gets the whole segment as both key and value. For a
         * repeated key, the last value wins.
         */
        private fun getRecurringRuleMap(recurringString: String): MutableMap<String, String?> {
            val recurringRuleString = recurringString.substringAfter(Prefix)
            return recurringRuleString.split(';').associate { it.substringBefore('=') to it.substringAfter('=') }.toMutableMap()
        }

        /**
         * Requires both FREQ and INTERVAL. A missing one takes the null branch, and the elvis at
         * the end turns that into the generic exception.
         */
        private fun getRecurringFrequency(recurringRulesMap: MutableMap<String, String?>): RecurringFrequency {
            val frequencyString = recurringRulesMap[RuleFrequency]
            val intervalString = recurringRulesMap[RuleInterval]
            return when {
                ((frequencyString != null) && (intervalString != null)) -> {
                    when (frequencyString) {
                        FrequencyWeekly -> { RecurringFrequency.Weekly }
                        FrequencyDaily -> { RecurringFrequency.Daily }
                        FrequencyMonthly -> { RecurringFrequency.Monthly }
                        else -> { throw TPApiException(0, "Unknown frequency interval: $frequencyString") }
                    }
                }
                else -> { null }
            } ?: throw TPApiException(0, "Unable to retrieve frequency and interval from recurringRule")
        }

        /**
         * Matches the day codes as substrings, so position prefixes like "-1" in "-1FR" are
         * ignored. The result is an unordered HashSet, and repeated codes collapse.
         */
        private fun getByDays(daysString: String?): Set<Int>? {
            if (daysString.isNullOrEmpty()) {
                return null
            }
            val bySetDaysSet = hashSetOf<Int>()
            if (daysString.contains(DayMonday)) {
                bySetDaysSet.add(1)
            }
            if (daysString.contains(DayTuesday)) {
                bySetDaysSet.add(2)
            }
            if (daysString.contains(DayWednesday)) {
                bySetDaysSet.add(3)
            }
            if (daysString.contains(DayThursday)) {
                bySetDaysSet.add(4)
            }
            if (daysString.contains(DayFriday)) {
                bySetDaysSet.add(5)
            }
            if (daysString.contains(DaySaturday)) {
                bySetDaysSet.add(6)
            }
            if (daysString.contains(DaySunday)) {
                bySetDaysSet.add(7)
            }
            return bySetDaysSet
        }

        /**
         * Collects the leading number of each BYDAY entry in string order: "2TU,2TH" gives {2},
         * "-1FR" gives {-1}. Plain codes like "SU,MO" give an empty set, not null.
         */
        private fun getMonthlyDayRepeatInterval(daysString: String?): Set<Int>? {
            return if (daysString.isNullOrEmpty()) {
                null
            } else {
                daysString.split(',').toSet()
                    .mapNotNull { Regex("-?\\d+").find(it)?.value?.toInt() }.toSet()
            }
        }

        /**
         * Entries that are not integers are dropped, so "1,x" gives {1}.
         */
        private fun getBySetPos(bySetPosString: String?): Set<Int>? {
            return if (bySetPosString.isNullOrEmpty()) {
                null
            } else {
                bySetPosString.split(',').toSet().mapNotNull { it.toIntOrNull() }.toSet()
            }
        }

        /**
         * Decides the monthly occurrence kind from parsed BYDAY and BYSETPOS. A numeric BYDAY
         * prefix is checked first, then the all-days-with-last pattern, then BYSETPOS alone.
         */
        private fun getMonthlyOccurrence(daysSet: Set<Int>?, bySetPosSet: Set<Int>?, monthDayRepeatInterval: Set<Int>?): MonthlyOccurrences? {
            val monthOccurrenceLast = -1
            val monthOccurrenceFirst = 1
            val monthOccurrenceSecond = 2
            val monthOccurrenceThird = 3
            val monthOccurrenceFourth = 4

            if (monthDayRepeatInterval != null) {
                // Only the first number in BYDAY order counts. Values other than -1 through 4, or
                // an empty set, fall through to the BYSETPOS checks.
                when (monthDayRepeatInterval.firstOrNull()) {
                    monthOccurrenceLast -> { return MonthlyOccurrences.Last }
                    monthOccurrenceFirst -> { return MonthlyOccurrences.First }
                    monthOccurrenceSecond -> { return MonthlyOccurrences.Second }
                    monthOccurrenceThird -> { return MonthlyOccurrences.Third }
                    monthOccurrenceFourth -> { return MonthlyOccurrences.Fourth }
                }
            }
            when {
                (bySetPosSet != null && daysSet != null) -> {
                    // Seven days with -1 in BYSETPOS means last day of month. Any other
                    // combination of days and BYSETPOS gives null.
                    if (daysSet.size == 7 && bySetPosSet.contains(monthOccurrenceLast)) {
                        return MonthlyOccurrences.LastDayOfMonth
                    }
                }
                else -> {
                    // With no BYDAY days, BYSETPOS must be exactly {-1} to mean ChosenStartDate.
                    // When BYSETPOS is absent, the result is null.
                    return if (bySetPosSet != null && bySetPosSet.size == 1 && bySetPosSet.contains(monthOccurrenceLast)) {
                        MonthlyOccurrences.ChosenStartDate
                    } else {
                        null
                    }
                }
            }
            return null
        }

        /**
         * A missing interval passes null to from(), while a non-numeric one throws in toInt. The
         * weekly and monthly versions below behave the same way.
         */
        private fun getDailyInterval(intervalString: String?) = DailyIntervals.from(intervalString?.toInt())

        private fun getWeeklyInterval(intervalString: String?) = WeeklyIntervals.from(intervalString?.toInt())

        private fun getMonthlyInterval(intervalString: String?) = MonthlyIntervals.from(intervalString?.toInt())

        /**
         * Writes day codes in a fixed Sunday-first order whatever the set's order, so {3,7} gives
         * "SU,WE". Numbers outside 1 to 7 are skipped.
         */
        private fun getRuleStringForDays(selectedDaysSet: Set<Int>): String {
            val stringBuilder = StringBuilder()
            if (selectedDaysSet.contains(7)) { stringBuilder.append(DaySunday) }
            if (selectedDaysSet.contains(1)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DayMonday)
            }
            if (selectedDaysSet.contains(2)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DayTuesday)
            }
            if (selectedDaysSet.contains(3)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DayWednesday)
            }
            if (selectedDaysSet.contains(4)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DayThursday)
            }
            if (selectedDaysSet.contains(5)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DayFriday)
            }
            if (selectedDaysSet.contains(6)) {
                if (stringBuilder.isNotEmpty()) { stringBuilder.append(",") }
                stringBuilder.append(DaySaturday)
            }
            return stringBuilder.toString()
        }

        /**
         * Same fixed order, with each code prefixed by the position: {1,5} at position -1 gives
         * "-1MO,-1FR".
         */
        private fun getRuleStringForDaysWithPosition(selectedDaysSet: Set<Int>, position: Int): String {
            val stringBuilder = StringBuilder()
            if (selectedDaysSet.contains(7)) {
                stringBuilder.append("$position$DaySunday")
            }
            if (selectedDaysSet.contains(1)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DayMonday")
            }
            if (selectedDaysSet.contains(2)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DayTuesday")
            }
            if (selectedDaysSet.contains(3)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DayWednesday")
            }
            if (selectedDaysSet.contains(4)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DayThursday")
            }
            if (selectedDaysSet.contains(5)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DayFriday")
            }
            if (selectedDaysSet.contains(6)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append("$position$DaySaturday")
            }
            return stringBuilder.toString()
        }

        /**
         * Only the size of the set is used, not its values. An empty set gives the empty range
         * 1..0 and so "".
         */
        private fun generateCommaDelimitedString(intSet: Set<Int>): String {
            return intSet.size.let {
                val listRange = 1..it
                listRange.joinToString(",")
            }
        }

        /**
         * All seven codes in the same Sunday-first order. getMonthlyOccurrence needs all seven
         * days present to report LastDayOfMonth.
         */
        private fun getRuleStringForAllDays(): String {
            return "SU,MO,TU,WE,TH,FR,SA"
        }
    }
}
