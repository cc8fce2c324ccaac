/*
 * Marks a position as Start, Middle or End, and unlike the other enums here it has no Parcelable
 * support.
 */
package com.drasatra.tpandroid.calendar.models

enum class MultiDayType {
    Start,
    Middle,
    End
}
