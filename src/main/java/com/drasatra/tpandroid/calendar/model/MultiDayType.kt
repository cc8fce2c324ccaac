/*
 * Three values naming the start, middle and end of a multi-day span.
 */
package com.drasatra.tpandroid.calendar.model

enum class MultiDayType {
    Start,
    Middle,
    End
}
