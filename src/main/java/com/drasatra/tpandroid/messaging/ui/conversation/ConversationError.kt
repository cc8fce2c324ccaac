/*
 * Maps numeric error codes, including a TPApiException code, to conversation error kinds, some of
 * which carry a string resource.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

enum class ConversationError(val value: Int, val errorResId: Int? = null) {
    SERVER_ERROR(0),
    MAX_ATTACHMENTS(1),
    FORBIDDEN_FILE_TYPE(2),
    MAX_MESSAGE(3),
    ACCESS_FORBIDDEN(4),
    TOO_MANY_REQUESTS(5, R.string.please_wait_thirty_seconds);

    companion object {
        /**
         * Rebuilds the code map on each call; an unknown code such as 99 falls back to
         * SERVER_ERROR.
         */
        fun from(value: Int) = entries.associateBy { it.value }[value] ?: SERVER_ERROR

        fun from(error: TPApiException) = from(error.code)
    }
}
