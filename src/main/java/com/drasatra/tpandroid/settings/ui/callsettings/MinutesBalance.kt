/*
 * A balance is either a counted minute total or unlimited.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

sealed interface MinutesBalance {
    data class LimitedMinutes(val count: Int) : MinutesBalance
    data object UnlimitedMinutes : MinutesBalance
}
