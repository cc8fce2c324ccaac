/*
 * Holds the current warning flags for a video call and turns them into localized messages. With
 * the defaults no message is produced, because callTimeRemaining starts at Int.MAX_VALUE and the
 * threshold at 0.
 */
package com.drasatra.tpandroid.calling.ui.videocall

import android.content.Context
import com.drasatra.tpandroid.calling.R

data class VideoCallWarnings(val callTimeRemaining: Int = Int.MAX_VALUE,
                             val userVideoDisabled: Boolean = false,
                             val coparentVideoDisabled: Boolean = false,
                             val userMicMuted: Boolean = false,
                             val coparentMicMuted: Boolean = false,
                             val coparentName: String = "",
                             val timeLeftToShowWarning: Int = 0,
                             val userCreatedRoom: Boolean = false
) {

    /**
     * Messages come out in a fixed order: co-parent mute, own mute, co-parent video, own video,
     * then low time. Co-parent entries are skipped when coparentName is blank.
     */
    fun toWarningMessages(context: Context): List<String> {
        val result = mutableListOf<String>()

        if (coparentMicMuted && coparentName.isNotBlank()) {
            result.add(context.getString(R.string.coparent_muted, coparentName))
        }

        if (userMicMuted) {
            result.add(context.getString(R.string.audio_muted))
        }

        if (coparentVideoDisabled && coparentName.isNotBlank()) {
            result.add(context.getString(R.string.coparent_video_disabled, coparentName))
        }

        if (userVideoDisabled) {
            result.add(context.getString(R.string.video_disabled))
        }

        // Only the room creator gets this warning, once the time remaining is at or below the
        // threshold. For example, 3 remaining with a threshold of 5 adds it, while 6 does not.
        if (callTimeRemaining <= timeLeftToShowWarning && userCreatedRoom) {
            result.add(context.getString(com.drasatra.tpandroid.utilities.R.string.error_minutes_low, callTimeRemaining))
        }

        return result
    }
}
