/*
 * Lists call events, each carrying the integer code stored in action; the codes are not
 * contiguous.
 */
package com.drasatra.tpandroid.calling.models

enum class VideoCallAction(val action: Int) {
    VideoCallAbandoned(1),
    WaitingRoomTimeout(2),
    VideoCallAccepted(3),
    MidCall(5),
    AudioMuted(11),
    AudioUnmuted(12),
    VideoDisabled(13),
    VideoEnabled(14),
    FlipToFrontCamera(15),
    FlipToBackCamera(16),
    CompleteCall(17),
    LeavingCall(18),
    LeavingFromDisconnect(27)
}
