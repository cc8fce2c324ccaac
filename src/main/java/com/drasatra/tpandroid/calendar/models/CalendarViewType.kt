/*
 * Enumerates the three calendar display modes, passable through a Parcel.
 */
package com.drasatra.tpandroid.calendar.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Parcelled by name
@Parcelize
enum class CalendarViewType : Parcelable {
    Day,
    Week,
    Month
}
