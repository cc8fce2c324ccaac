/*
 * Parcelable result with a required start date and an optional end date, serialized by Parcelize.
 */
package com.drasatra.tpandroid.calendar.ui.selectdates

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectDateResult(
    val startDate: LocalDate,
    val endDate: LocalDate?
) : Parcelable
