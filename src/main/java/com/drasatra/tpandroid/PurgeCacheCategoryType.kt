/*
 * Maps a purge category string to an enum; only the exact, case-sensitive "Messages" gives
 * MESSAGES, and anything else, including null, gives UNKNOWN.
 */
package com.drasatra.tpandroid

enum class PurgeCacheCategoryType {
    MESSAGES,
    UNKNOWN;

    companion object {
        private const val MESSAGE_PURGE_TYPE = "Messages"
        fun from(category: String?): PurgeCacheCategoryType {
            return if (category == MESSAGE_PURGE_TYPE) MESSAGES else UNKNOWN
        }
    }
}
