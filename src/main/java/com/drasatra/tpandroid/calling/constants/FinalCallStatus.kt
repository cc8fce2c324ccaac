/*
 * Integer codes for a call's final outcome; from turns codes back into values, and isErrorStatus
 * groups the failed outcomes.
 */
package com.drasatra.tpandroid.calling.constants

/**
 * Represents the final call status of the call
 */
enum class FinalCallStatus(val status: Int) {
    UNANSWERED(0),
    INCOMPLETE(1),
    SUCCESSFUL(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or any code outside 0 to 2 yields UNKNOWN.
         */
        fun from(value: Int?): FinalCallStatus {
            return when (value) {
                FinalCallStatus.SUCCESSFUL.status -> SUCCESSFUL
                FinalCallStatus.INCOMPLETE.status -> INCOMPLETE
                FinalCallStatus.UNANSWERED.status -> UNANSWERED
                else -> UNKNOWN
            }
        }
    }

    /**
     * SUCCESSFUL and UNKNOWN are not errors.
     */
    fun isErrorStatus(): Boolean {
        return this == UNANSWERED || this == INCOMPLETE
    }
}
