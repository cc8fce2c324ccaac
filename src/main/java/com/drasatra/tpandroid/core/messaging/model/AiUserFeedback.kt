/*
 * Pairs each feedback rating with an integer code and maps codes back to ratings.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class AiUserFeedback(val value: Int) {
    LIKE(0),
    DISLIKE(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or any unmatched code, such as 5, yields UNKNOWN.
         */
        fun from(value: Int?): AiUserFeedback = when (value) {
            LIKE.value -> LIKE
            DISLIKE.value -> DISLIKE
            else -> UNKNOWN
        }
    }
}
