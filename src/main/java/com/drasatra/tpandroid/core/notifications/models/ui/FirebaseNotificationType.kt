/*
 * Maps a push payload's type string to a notification kind, with Unknown as the fallback.
 */
package com.drasatra.tpandroid.core.notifications.models.ui

enum class FirebaseNotificationType(val type: String) {
    Message("message"),
    VideoCall("videoCall"),
    Unknown("");

    companion object {
        private val map = entries.associateBy { it.type }
        /**
         * The match is exact and case-sensitive, so null or unmatched strings give Unknown.
         */
        fun from(type: String?) = map[type] ?: Unknown
    }
}
