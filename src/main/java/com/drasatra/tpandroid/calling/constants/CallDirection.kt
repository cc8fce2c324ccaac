/*
 * Integer codes for call direction, turned back into enum values through from.
 */
package com.drasatra.tpandroid.calling.constants

/**
 * Represents the direction of the call
 */
enum class CallDirection(val direction: Int) {
    INCOMING(0),
    OUTGOING(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or any code other than 0 or 1 yields UNKNOWN.
         */
        fun from(value: Int?): CallDirection {
            return when (value) {
                CallDirection.INCOMING.direction -> INCOMING
                CallDirection.OUTGOING.direction -> OUTGOING
                else -> UNKNOWN
            }
        }
    }

}
