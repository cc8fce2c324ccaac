/*
 * Holds date and time pattern strings as constants, each followed by a sample of the text it
 * produces. Letters such as u, c and L, and the bracketed optional sections in the
 * variable-fraction pattern, follow the pattern syntax of java.time's DateTimeFormatter. The class
 * has no members of its own and is only a namespace for these constants.
 */
package com.drasatra.tpandroid.utilities.datetime

class DateTimePatterns {
    /**
     * Each value is a compile-time const val, so it is inlined at every call site and can also be
     * used inside annotations.
     */
    companion object {
        /**
         * The Z is quoted, so it is written and matched as a literal character. The pattern does
         * not convert a time to UTC, so the caller must pass a value that is already in UTC.
         */
        const val UTC_DATE_TIME_STRING_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            // 	2019-08-16T15:43:38.313Z

        const val LOCAL_DATE_TIME_WITH_MICROSECONDS: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"
            //	2023-09-27T09:43:29.9433664

        const val LOCAL_DATE_TIME: String = "yyyy-MM-dd'T'HH:mm:ss"
            //	2019-07-12T12:00:00

        const val DATE_TIME_WITH_VARIABLE_SECOND_FRACTIONS_AND_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss[.SSSSSSS][.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S][XXX][X]"

        /**
         * uuuu is the proleptic year. It differs from yyyy, the year of era, only for years before
         * year 1.
         */
        const val CALENDAR_MONTH_YEAR_FORMAT: String = "MMMM uuuu"
            //	May 2019

        const val CALENDAR_MONTH_DAY_YEAR_FORMAT: String = "MMMM dd, uuuu"

        /**
         * The trailing hyphen is a literal, so the output always ends with it, as in May 5-.
         */
        const val CALENDAR_START_WEEK_FORMAT: String = "MMMM d-"
            //	May 5-

        const val CALENDAR_END_WEEK_DIFFERENT_MONTH_FORMAT: String = "MMMM d, uuuu"
            //	June 11, 2019

        const val CALENDAR_END_WEEK_FORMAT: String = "d, uuuu"
            //	11, 2019

        const val CALENDAR_DAY_FORMAT: String = "MMMM d uuuu"
            // March 1 2017

        const val FULL_DAY_DATE_PATTERN: String = "EEEE, MMMM d, yyyy"
            // Tuesday, September 29, 2015

        const val FULL_DAY_NO_YEAR_PATTERN: String = "EEEE, MMMM d"
            // Tuesday, September 29

        const val VERBOSE_READABLE_DATE: String = "cccc, LLLL d, uuuu"
            // Friday, July 4, 2014

        const val AMERICAN_DATE_FORMAT: String = "M/d/yyyy"
            //12/3/2011

        const val DAY_OF_WEEK_PATTERN: String = "EEEE"
            //	Tuesday

        const val CALENDAR_EVENT_CREATED_FORMAT = "MMMM dd, uuuu, hh:mm a"
            //	March 28, 2019, 03:50 PM

        const val INFO_LIBRARY_DATE_FORMAT = "MMMM d, uuuu, h:mm a"
            //	November 24, 2022, 1:27 AM

        const val AMERICA_12_HOUR_TIME_FORMAT = "h:mm a"
            //9:14 PM

        const val LOCAL_DATE_TIME_12_HOUR = "M/d/yyyy h:mm a"
            //8/1/2022 11:25 AM
    }
}
