/*
 * Parcelable wrapper for a newly chosen EventColor, which Parcelize makes storable in Bundles.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.os.Parcelable
import com.drasatra.tpandroid.calendar.model.EventColor
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeColorResult(
    val newColor: EventColor
) : Parcelable
