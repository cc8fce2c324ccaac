/*
 * Wraps integer video call status codes in an enum and converts codes back through a map built
 * once from all entries. Declaration order differs from code order, since Reconnecting is 13 and
 * WebhookCompleted is 12, so ordinal cannot stand in for status.
 */
package com.drasatra.tpandroid.core.storage.constants

enum class VideoCallStatus(val status: Int) {
    WaitingRoom(0),
    WaitingRoomAbandoned(1),
    WaitingRoomTimedOut(2),
    CoparentAccepted(3),
    CoparentRejected(4),
    MidCall(5),
    CreatorDisconnected(6),
    CoparentDisconnected(7),
    CreatorCompleted(8),
    CoparentCompleted(9),
    BalanceEmptyCompleted(10),
    Failed(11),
    Reconnecting(13),
    WebhookCompleted(12),
    Connecting(14),
    Unknown(-1);

    companion object {
        /**
         * from returns Unknown for null and for unmapped codes such as 15.
         */
        private val map = entries.associateBy(VideoCallStatus::status)
        /**
         * Get a VideoCallStatus value from its @param value
         */
        fun from(value: Int?) = value?.let { map[it] } ?: Unknown
    }
}
