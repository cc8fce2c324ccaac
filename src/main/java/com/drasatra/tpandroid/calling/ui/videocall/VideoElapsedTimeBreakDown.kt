/*
 * Holds elapsed call time as hours, minutes and seconds, and formats it as zero-padded HH:MM:SS.
 * For example, 1, 5, 9 gives 01:05:09.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import com.google.common.annotations.VisibleForTesting
import java.util.Locale

@VisibleForTesting
data class VideoElapsedTimeBreakDown(
    val hours: Int,
    val minutes: Int,
    val seconds: Int
) {
    fun displayString() = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
}
