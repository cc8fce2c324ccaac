/*
 * Four calendar selection modes; their declaration order fixes each ordinal value.
 */
package com.drasatra.tpandroid.utilities.view

enum class CalendarSelectionType {
    ALL, BACKWARD, FORWARD, RANGE,
}
