/*
 * Converts between RRULE strings and the RecurringRules model, and turns a rule into a localized
 * sentence for display. Parsing splits the rule into a key-to-value map and reads FREQ and
 * INTERVAL, both required, plus UNTIL, BYDAY and BYSETPOS. From these it derives the daily, weekly
 * or monthly interval and, for monthly rules, which occurrence in the month is meant. Generation
 * goes the other way from UI selections, writing FREQ and INTERVAL and then BYDAY, BYSETPOS and
 * UNTIL as the frequency needs. In both directions day numbers run from 1 for Monday to 7 for
 * Sunday, and the object keeps no state between calls.
 */
package com.drasatra.tpandroid.calendar.util

import com.drasatra.tpandroid.calendar.R
import com.drasatra.tpandroid.calendar.model.DailyIntervals
import com.drasatra.tpandroid.calendar.model.DayOfWeek
import com.drasatra.tpandroid.calendar.model.MonthlyIntervals
import com.drasatra.tpandroid.calendar.model.MonthlyOccurrences
import com.drasatra.tpandroid.calendar.model.RecurringFrequency
import com.drasatra.tpandroid.calendar.model.RecurringRules
import com.drasatra.tpandroid.calendar.model.SharedCalendarEvent
import com.drasatra.tpandroid.calendar.model.WeeklyIntervals
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object RecurringRuleUtils {
    /**
     * Every generator writes this first, and parsing strips it. Strings without it still parse,
     * because substringAfter returns the whole string when the prefix is missing.
     */
    private const val Prefix = "RRULE:"
    private const val FrequencyDaily = "DAILY"
    private const val FrequencyWeekly = "WEEKLY"
    private const val FrequencyMonthly = "MONTHLY"
    /**
     * Keys of the rule map. Parsing and generation use the same names, so generated strings read
     * back.
     */
    private const val RuleFrequency = "FREQ"
    private const val RuleInterval = "INTERVAL"
    private const val RuleUntil = "UNTIL"
    private const val RuleByDay = "BYDAY"
    private const val RuleBySetPos = "BYSETPOS"
    /**
     * Two-letter day codes. This file maps MO to 1 through SA to 6, and SU to 7.
     */
    private const val DaySunday = "SU"
    private const val DayMonday = "MO"
    private const val DayTuesday = "TU"
    private const val DayWednesday = "WE"
    private const val DayThursday = "TH"
    private const val DayFriday = "FR"
    private const val DaySaturday = "SA"


    private fun getDailyRecurringRulesString(
        resources: ResourcesProvider,
        recurringRules: RecurringRules
    ): String {
        // Looks up the text for the daily interval, and the whole summary is empty when
        // DailyIntervals has none for it. It fills the same templates as the weekly summary, with
        // the interval text where the days would go.
        return DailyIntervals.getStringResourceForOccurrence(recurringRules.dailyInterval)?.let { intervalStringResource ->
            if (recurringRules.untilDate == null) {
                resources.getString(
                    R.string.recurring_event_weekly_template,
                    resources.getString(intervalStringResource)
                )
            } else {
                // With an end date, the date is formatted month-day-year, and a null format result
                // becomes empty text inside the template.
                resources.getString(
                    R.string.recurring_event_weekly_template_until,
                    resources.getString(intervalStringResource),
                    DateTimeUtils.getMonthDayYearFormat(recurringRules.untilDate) ?: ""
                )
            }

        } ?: ""
    }
    /*
     * Builds a readable summary of a weekly rule: the interval with its days,
     * followed by the end date when one is set.
     */
    private fun getWeeklyRecurringRulesString(
        resources: ResourcesProvider,
        recurringRules: RecurringRules
    ): String {
        // No interval text means no summary at all.
        val intervalResource = WeeklyIntervals.getStringResourceForOccurrence(recurringRules.weeklyInterval)
            ?: return ""
        // The day list is inserted into the interval's string. With no days set, the joined text
        // is empty, so the plain week string is used instead.
        val daysOfWeekString = getRuleStringForDays(resources,recurringRules.bySetDays ?: setOf(),intervalResource)
            .ifEmpty { null } ?: resources.getString(R.string.week)


        return if (recurringRules.untilDate == null) {
            resources.getString(
                R.string.recurring_event_weekly_template,
                daysOfWeekString
            )
        } else {
            val dateUntilString = DateTimeUtils.getMonthDayYearFormat(recurringRules.untilDate)
            resources.getString(
                R.string.recurring_event_weekly_template_until,
                daysOfWeekString,
                dateUntilString ?: ""
            ) ?: resources.getString(
                R.string.recurring_event_weekly_template,
                daysOfWeekString
            )
        }


    }

    private fun getMonthlyRecurringRulesString(
        resources: ResourcesProvider,
        recurringRules: RecurringRules,
        startingDate: String
    ): String {
        // Both a monthly interval and an occurrence must be present, and either one missing yields
        // an empty summary.
        recurringRules.monthlyInterval ?: return ""
        val monthlyOccurrence = recurringRules.monthlyOccurrences ?: return ""
        return when (monthlyOccurrence) {
            // Date-based occurrences need the event's start date to name the day. Position-based
            // ones, First through Fourth and Last, are built from the weekdays instead.
            MonthlyOccurrences.ChosenStartDate, MonthlyOccurrences.LastDayOfMonth ->
                getMonthlyOnDateEnglishString(resources, recurringRules, startingDate)
            else -> getMonthlyEnglishString(resources, recurringRules)
        }
    }

    private fun getMonthlyEnglishString(
        resources: ResourcesProvider,
        recurringRules: RecurringRules
    ): String {
        val monthlyInterval = recurringRules.monthlyInterval ?: return ""
        val monthlyOccurrence = recurringRules.monthlyOccurrences ?: return ""
        // Missing interval text does not abort here; it becomes empty text in the template.
        val intervalString =
            MonthlyIntervals.getStringResourceForOccurrence(monthlyInterval)
                ?.let { intervalId -> resources.getString(intervalId) }
                ?: ""

        val days = recurringRules.bySetDays ?: setOf()
        // The occurrence's string resource receives the joined weekday names. A Second occurrence
        // with days 2 and 4, for example, is filled with the Tuesday and Thursday names.
        val positionString =
            MonthlyOccurrences.getStringResourceForOccurrence(monthlyOccurrence)
                ?.let { occurrenceId ->
                    getRuleStringForDays(
                        resources,
                        days,
                        occurrenceId
                    )
                } ?: ""
        return if (recurringRules.untilDate == null) {
            resources.getString(
                R.string.recurring_event_monthly_template,
                intervalString,
                positionString
            )
        } else {
            val dateUntilString =
                DateTimeUtils.getMonthDayYearFormat(recurringRules.untilDate)
            // With an end date, the until template with three arguments is used. The plain
            // template is only the fallback when that call yields null.
            resources.getString(R.string.recurring_event_monthly_until_template,
                intervalString,
                positionString,
                dateUntilString ?: ""
            ) ?: resources.getString(
                R.string.recurring_event_monthly_template,
                intervalString,
                positionString
            )
        }
    }

    private fun getMonthlyOnDateEnglishString(
        resources: ResourcesProvider,
        recurringRules: RecurringRules,
        startingDate: String
    ): String {
        val monthlyInterval = recurringRules.monthlyInterval ?: return ""
        val monthlyOccurrence = recurringRules.monthlyOccurrences ?: return ""
        val intervalString = MonthlyIntervals.getStringResourceForOccurrence(monthlyInterval)
            ?.let { intervalResource -> resources.getString(intervalResource) } ?: ""
        // Converts startingDate to a verbose day-of-month text and passes it to the occurrence
        // lookup as its second argument.
        val occurrenceString =
            DateTimeUtils.getVerboseReadableDateDayOfMonth(startingDate).let { verboseDate ->
                MonthlyOccurrences.getStringResourceForOccurrence(
                    monthlyOccurrence,
                    verboseDate
                )
                    ?.let { occurrenceResource ->
                        if (monthlyOccurrence == MonthlyOccurrences.ChosenStartDate) {
                            // For ChosenStartDate, the occurrence string is formatted with the
                            // verbose day and then wrapped in the_ordinal.
                            resources.getString(
                                R.string.the_ordinal,
                                resources.getString(occurrenceResource, verboseDate)
                            )
                        } else {
                            // LastDayOfMonth needs no day, so its string is used as is.
                            resources.getString(occurrenceResource)
                        }
                    } ?: ""
            }
        return if (recurringRules.untilDate == null) {
            resources.getString(
                R.string.recurring_event_monthly_template,
                intervalString,
                occurrenceString
            )
        } else {
            // untilDate is non-null in this branch. It is formatted month-day-year, and a null
            // result becomes empty text.
            val dateUntilString = recurringRules.untilDate
                .let { formattedDate -> DateTimeUtils.getMonthDayYearFormat(formattedDate) }
            resources.getString(R.string.recurring_event_monthly_until_template,
                intervalString,
                occurrenceString,
                dateUntilString ?: ""
            ) ?: resources.getString(
                R.string.recurring_event_monthly_template,
                intervalString,
                occurrenceString
            )
        }
    }

    /*
        Joins the days into a string like "Tuesday and Thursday" and formats it into the given string resource.
        daysSet: The set of days that the recurring thing will occur on
        stringResId: The summary string resource, such as "first" or "every other week"
        resources: Accessor to strings.xml

     */
    private fun getRuleStringForDays(
        resources: ResourcesProvider,
        daysSet: Set<Int>,
        stringResId: Int
    ): String {
        // No days produce empty text, which the weekly summary replaces with its plain week
        // string.
        if(daysSet.isEmpty()){
            return ""
        }
        // A single day is inserted directly, with no separators.
        if(daysSet.size == 1){
            return resources.getString(stringResId, getDayString(resources,daysSet.first()))
        }
        val builder = StringBuilder()
        // count holds how many days are still to append. When count is 1 and text is already
        // present, this is the last day, and it gets the localized and string instead of a comma.
        // For days 2, 4 and 5, the result is Tuesday, a comma, Thursday, the and text, then
        // Friday. The order of names follows the set's iteration order, and sets from getByDays
        // run Monday first.
        var count = daysSet.size
        for(day in daysSet){
            if(builder.isNotEmpty() && count == 1){
              builder.append( resources.getString(R.string.and))
            }else if (builder.isNotEmpty()){
               builder.append( ", ")
            }
           builder.append( getDayString(resources, day))

            count--
        }
        return resources.getString(stringResId,builder.toString())
    }

    /*
       Given a day number such as 7 (Sunday), return its name, e.g. "Sunday".
       Returns an empty string for an unknown day.
     */
    fun getDayString(resources: ResourcesProvider, dayInt: Int): String {
        // Numbers with no resource yield empty text rather than an error.
        return DayOfWeek.getDayOfWeekStringResource(dayInt)?.let {
            resources.getString(it)
        } ?: ""
    }

    /*
        Parses the given recurringString into a RecurringRules object.
     */
    fun getRecurringRules(recurringString: String?): RecurringRules? {
        // Null or empty input means the event does not repeat.
        if (recurringString.isNullOrEmpty()) {
            return null
        } else {
            val recurringRuleMap = getRecurringRuleMap(recurringString)
            // Throws TPApiException when FREQ or INTERVAL is missing, or when FREQ is not DAILY,
            // WEEKLY or MONTHLY.
            val recurringFrequency = getRecurringFrequency(recurringRuleMap)
            // INTERVAL is known to be present at this point. A non-numeric value makes toInt throw
            // NumberFormatException rather than TPApiException.
            val recurringInterval = recurringRuleMap[RuleInterval]?.toInt()
                ?: throw TPApiException(0, "Unable to retrieve interval from recurringRule")
            // UNTIL is optional, and without it the rule repeats without end.
            val recurringRulesUntilDate = recurringRuleMap[RuleUntil]?.let {
                CalendarDateTimeUtils.getRecurringRuleLocalDateTime(it)
            }
            // getByDays only notes which day codes appear and drops position numbers. The numbers
            // are read separately for monthly rules below.
            val byDays = getByDays(recurringRuleMap[RuleByDay])
            val bySetPos = getBySetPos(recurringRuleMap[RuleBySetPos])

            // Only monthly rules get an occurrence. Numeric prefixes in BYDAY, such as the 2 in
            // 2TU, select First through Fourth or Last.
            val monthlyOccurrence =
                if (recurringFrequency == RecurringFrequency.Monthly) getMonthlyOccurrence(
                    byDays,
                    bySetPos,
                    getMonthlyDayRepeatInterval(recurringRuleMap[RuleByDay])
                ) else null

            // Only the interval enum that matches the frequency is filled, and the other two are
            // null. The raw numeric interval is kept alongside, whatever the enum lookup returns.
            return RecurringRules(
                recurringFrequency,
                recurringRulesUntilDate,
                byDays,
                if (recurringFrequency == RecurringFrequency.Daily) getDailyInterval(recurringRuleMap[RuleInterval]) else null,
                if (recurringFrequency == RecurringFrequency.Weekly) getWeeklyInterval(recurringRuleMap[RuleInterval]) else null,
                if (recurringFrequency == RecurringFrequency.Monthly) getMonthlyInterval(recurringRuleMap[RuleInterval]) else null,
                monthlyOccurrence,
                recurringInterval,
                bySetPos

            )
        }
    }

    /*
        A recurring rule string looks like this:
        "FREQ=WEEKLY;BYDAY=MO,SU;BYSETPOS=1;INTERVAL=2;WKST=SU"
        This will return a map like:
        FREQ -> WEEKLY
        BYDAY -> MO,SU
        BYSETPOS->1
        INTERVAL->2
        WKST->SU
    */
    private fun getRecurringRuleMap(recurringString: String): Map<String, String> {
        // An entry without an equals sign maps to itself as both key and value, because
        // substringBefore and substringAfter return the whole string when the delimiter is
        // missing. A repeated key keeps its last value.
        return recurringString.substringAfter(Prefix).split(";")
            .associate { it.substringBefore("=") to it.substringAfter("=") }
    }

    // This gets the FREQ rule from the rule map
    private fun getRecurringFrequency(recurringRuleMap: Map<String, String>): RecurringFrequency {
        val frequencyInfo = recurringRuleMap[RuleFrequency]
        val interval = recurringRuleMap[RuleInterval]
        // Both FREQ and INTERVAL must be present. An unknown FREQ throws at once, while a missing
        // one falls through to the null check below.
        val frequency = if (frequencyInfo != null && interval != null) {
            when (frequencyInfo) {
                FrequencyDaily -> RecurringFrequency.Daily
                FrequencyWeekly -> RecurringFrequency.Weekly
                FrequencyMonthly -> RecurringFrequency.Monthly
                else -> throw TPApiException(
                    0,
                    "Unknown frequency interval: $frequencyInfo"
                )
            }
        } else {
            null
        }

        if (frequency == null) {
            throw TPApiException(
                0,
                "Unable to retrieve frequency and interval from recurringRule"
            )
        }
        return frequency
    }

    private fun getByDays(daysString: String?): Set<Int>? {
        if (daysString.isNullOrEmpty()) {
            return null
        }
        // Uses contains on the raw text, so position prefixes are ignored: 2TU,-1FR gives {2, 5}.
        // The resulting set lists days Monday first.
        val daysSet = setOf(
            if (daysString.contains(DayMonday)) 1 else null,
            if (daysString.contains(DayTuesday)) 2 else null,
            if (daysString.contains(DayWednesday)) 3 else null,
            if (daysString.contains(DayThursday)) 4 else null,
            if (daysString.contains(DayFriday)) 5 else null,
            if (daysString.contains(DaySaturday)) 6 else null,
            if (daysString.contains(DaySunday)) 7 else null
        )
        return daysSet.filterNotNull().toSet()
    }

    // This returns a set of all numeric values in byDays
    private fun getMonthlyDayRepeatInterval(daysString: String?): Set<Int>? {
        if (daysString.isNullOrEmpty()) {
            return null
        }
        // Takes the first signed integer from each comma entry, so 2TU,2TH gives {2} and -1FR
        // gives {-1}. Entries without a number are dropped, so a list with no prefixes gives an
        // empty set.
        return daysString.split(",").toSet().mapNotNull { day ->
            val regex = Regex("-?\\d+")
            day.let {
                regex.find(it)?.value?.toInt()
            }
        }.toSet()
    }

    private fun getBySetPos(bySetPosString: String?): Set<Int>? {
        if (bySetPosString.isNullOrEmpty()) {
            return null
        }
        // Non-numeric entries are dropped, and 1,2 gives {1, 2}.
        return bySetPosString.split(",").toSet().mapNotNull {
            it.toIntOrNull()
        }.toSet()
    }

    private fun getMonthlyOccurrence(
        daysSet: Set<Int?>?,
        bySetPosSet: Set<Int?>?,
        monthDayRepeatInterval: Set<Int?>?
    ): MonthlyOccurrences? {
        // The first BYDAY position decides the occurrence, and -1 and 1 to 4 map directly.
        return when (monthDayRepeatInterval?.firstOrNull()) {
            -1 -> {
                MonthlyOccurrences.Last
            }
            1 -> {
                MonthlyOccurrences.First
            }
            2 -> {
                MonthlyOccurrences.Second
            }
            3 -> {
                MonthlyOccurrences.Third
            }
            4 -> {
                MonthlyOccurrences.Fourth
            }
            else -> {
                // Without a position prefix, BYSETPOS containing -1 together with all seven days
                // is how the generator writes position 6, and it reads back as LastDayOfMonth.
                if (bySetPosSet?.contains(-1) == true && daysSet?.size == 7) {
                    MonthlyOccurrences.LastDayOfMonth
                } else if (bySetPosSet != null && daysSet != null) {
                    null
                } else if (bySetPosSet?.size == 1 && bySetPosSet.contains(-1)) {
                    MonthlyOccurrences.ChosenStartDate
                } else {
                    null
                }
            }
        }
    }

    private fun getDailyInterval(intervalString: String?): DailyIntervals? {
        // A null interval string passes null to from, while a non-numeric one makes toInt throw.
        return DailyIntervals.from(intervalString?.toInt())
    }

    private fun getWeeklyInterval(intervalString: String?): WeeklyIntervals? {
        return WeeklyIntervals.from(intervalString?.toInt())
    }

    private fun getMonthlyInterval(intervalString: String?): MonthlyIntervals? {
        return MonthlyIntervals.from(intervalString?.toInt())
    }

    fun getRecurringRulesString(
        recurringFrequency: RecurringFrequency?,
        selectedInterval: Int?,
        selectedDays: Set<Int>?,
        monthlySelectedPosition: Int? = null,
        repeatUntilDate: String?,
        repeatForever: Boolean?
    ): String? {
        // No end date is written when the event repeats forever or when no date was chosen.
        val formattedDate = if (repeatForever == true || repeatUntilDate == null) {
            null
        } else {
            // Input must be month/day/year, and input in another form throws
            // DateTimeParseException. The time is set to midnight, and the result has the form
            // yyyyMMdd followed by T000000Z.
            val localDate =
                LocalDate.parse(repeatUntilDate, DateTimeFormatter.ofPattern("M/d/yyyy"))
            val localDateTime = localDate?.atStartOfDay()
            val formattedLocalDateTime = localDateTime?.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
            // Remove unwanted characters from the string and append "Z" character
            formattedLocalDateTime?.replace(":", "")?.replace("'", "")?.replace(
                "-",
                ""
            ) + "Z"
        }
        // selectedDays is required for every frequency, even daily, which ignores it. If any of
        // the three is missing, the result is null.
        return if (recurringFrequency == null || selectedInterval == null || selectedDays == null) {
            null
        } else {
            when (recurringFrequency) {
                RecurringFrequency.Daily -> generateDailyRecurringRulesString(
                    selectedInterval,
                    formattedDate
                )
                RecurringFrequency.Weekly -> generateWeeklyRecurringRulesString(
                    selectedInterval,
                    selectedDays,
                    formattedDate
                )
                RecurringFrequency.Monthly -> generateMonthlyRecurringRulesString(
                    selectedInterval,
                    selectedDays,
                    monthlySelectedPosition,
                    formattedDate
                )

            }
        }
    }


    private fun generateDailyRecurringRulesString(
        interval: Int,
        repeatUntilDate: String?
    ): String {
        // Interval 2 with no end date gives RRULE:FREQ=DAILY;INTERVAL=2. When an end date is
        // present, UNTIL is appended after a semicolon.
        val stringBuilder = StringBuilder()
        stringBuilder.append(Prefix)
        stringBuilder.append("$RuleFrequency=$FrequencyDaily;")
        stringBuilder.append("$RuleInterval=$interval")
        repeatUntilDate?.let {
            stringBuilder.append(";$RuleUntil=$repeatUntilDate")
        }
        return stringBuilder.toString()
    }

    private fun generateWeeklyRecurringRulesString(
        interval: Int,
        selectedDays: Set<Int>,
        repeatUntilDate: String?
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(Prefix)
        stringBuilder.append("$RuleFrequency=$FrequencyWeekly;")
        stringBuilder.append("$RuleInterval=$interval")
        // BYDAY is left out for an empty set. Days {1, 3} give BYDAY=MO,WE.
        if (selectedDays.isNotEmpty()) {
            stringBuilder.append(";$RuleByDay=")
            stringBuilder.append(getRuleStringForDays(selectedDays))
        }
        repeatUntilDate?.let {
            stringBuilder.append(";$RuleUntil=$repeatUntilDate")
        }
        return stringBuilder.toString()
    }

    private fun generateMonthlyRecurringRulesString(
        interval: Int,
        selectedDays: Set<Int>,
        monthlySelectedPosition: Int?,
        repeatUntilDate: String?
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(Prefix)
        stringBuilder.append("$RuleFrequency=$FrequencyMonthly;")
        stringBuilder.append("$RuleInterval=$interval")
        // monthlySelectedPosition picks the form. Below 5, each day gets that number as its
        // prefix, and 5 writes the days with -1 for last. Positions 6 and 7 are handled below.
        if (selectedDays.isNotEmpty() && monthlySelectedPosition != null) {
            // Position 2 with days {2, 4} gives BYDAY=2TU,2TH.
            if (monthlySelectedPosition < 5) {
                stringBuilder.append(";$RuleByDay=")
                stringBuilder.append(
                    getRuleStringForDaysWithPosition(
                        selectedDays,
                        monthlySelectedPosition
                    )
                )
            } else if (monthlySelectedPosition == 5) {
                stringBuilder.append(";$RuleByDay=")
                stringBuilder.append(getRuleStringForDaysWithPosition(selectedDays, -1))
            }
        }

        // Position 6 writes all seven days with BYSETPOS=-1, which reads back as LastDayOfMonth.
        // Position 7 writes only BYSETPOS=-1, which reads back as ChosenStartDate. Every other
        // position adds BYSETPOS counting from 1 up to the number of selected days.
        monthlySelectedPosition?.let {
            when (monthlySelectedPosition) {
                6 -> {
                    stringBuilder.append(";$RuleByDay=")
                    stringBuilder.append(getRuleStringForAllDays())
                    stringBuilder.append(";$RuleBySetPos=-1")
                }
                7 -> {
                    stringBuilder.append(";$RuleBySetPos=-1")
                }
                else -> {
                    stringBuilder.append(";$RuleBySetPos=")
                    stringBuilder.append(generateCommaDelimitedString(selectedDays))
                }
            }
        }
        // When present, UNTIL always comes last.
        repeatUntilDate?.let {
            stringBuilder.append(";$RuleUntil=$repeatUntilDate")
        }
        return stringBuilder.toString()
    }


    /**
     * Writes Sunday first, then Monday to Saturday, whatever the set's order, so {1, 3, 7} gives
     * SU,MO,WE. Numbers outside 1 to 7 are ignored.
     */
    private fun getRuleStringForDays(selectedDaysSet: Set<Int>): String {
        val stringBuilder = StringBuilder()
        if (selectedDaysSet.contains(7)) stringBuilder.append(DaySunday)
        if (selectedDaysSet.contains(1)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DayMonday)
        }
        if (selectedDaysSet.contains(2)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DayTuesday)
        }
        if (selectedDaysSet.contains(3)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DayWednesday)
        }
        if (selectedDaysSet.contains(4)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DayThursday)
        }
        if (selectedDaysSet.contains(5)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DayFriday)
        }
        if (selectedDaysSet.contains(6)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(DaySaturday)
        }
        return stringBuilder.toString()
    }

    /**
     * Uses the same order as getRuleStringForDays, with the position before each code. Position -1
     * with {5} gives -1FR.
     */
    private fun getRuleStringForDaysWithPosition(
        selectedDaysSet: Set<Int>,
        position: Int
    ): String {
        val stringBuilder = StringBuilder()
        if (selectedDaysSet.contains(7)) {
            stringBuilder.append(position)
            stringBuilder.append(DaySunday)
        }
        if (selectedDaysSet.contains(1)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DayMonday)
        }
        if (selectedDaysSet.contains(2)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DayTuesday)
        }
        if (selectedDaysSet.contains(3)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DayWednesday)
        }
        if (selectedDaysSet.contains(4)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DayThursday)
        }
        if (selectedDaysSet.contains(5)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DayFriday)
        }
        if (selectedDaysSet.contains(6)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(position)
            stringBuilder.append(DaySaturday)
        }
        return stringBuilder.toString()
    }

    private fun generateCommaDelimitedString(numberSet: Set<Int>): String {
        // Uses only the set's size, not its values. Three days give 1,2,3, and an empty set gives
        // empty text.
        return (1..numberSet.size).joinToString(",")
    }

    private fun getRuleStringForAllDays(): String {
        // Starts with Sunday to match the order of getRuleStringForDays.
        return "$DaySunday,$DayMonday,$DayTuesday,$DayWednesday,$DayThursday,$DayFriday,$DaySaturday"
    }

    fun getRecurringRulesString(resourcesProvider: ResourcesProvider,calendarEvent: SharedCalendarEvent):String?{
            // An event with a parent item is labelled as not repeating, and this is checked before
            // its rules.
            return if (calendarEvent.parentItemId != null) {
                resourcesProvider.getString(R.string.occurrence_not_repeating)
            } else if (calendarEvent.recurringRules != null) {
                when (calendarEvent.recurringRules.recurringFrequency) {
                    RecurringFrequency.Daily ->
                        getDailyRecurringRulesString(resourcesProvider, calendarEvent.recurringRules)
                    RecurringFrequency.Weekly ->
                        getWeeklyRecurringRulesString(resourcesProvider, calendarEvent.recurringRules)
                    // Monthly summaries need a starting date, which is taken from the event's
                    // createdWhen through CalendarDateTimeUtils.
                    RecurringFrequency.Monthly ->
                        getMonthlyRecurringRulesString(resourcesProvider, calendarEvent.recurringRules, CalendarDateTimeUtils.getCalendarLocalDateString(calendarEvent.createdWhen))
                }
            }else{
                // No rules means no summary, returned as null rather than empty text.
                null
            }



    }
}
