package com.drasatra.tpandroid.calling.ui.videocall

/**
 * Call states; Connected is the only value defined.
 */
enum class VideoCallState {
    Connected, // The other co parent has been connected.
}
