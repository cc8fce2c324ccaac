/*
 * Parcelable argument carrying the optional available-minutes text into the dialog.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BuyMinutesArgs(
    val availableMinutes: String?,
) : Parcelable
