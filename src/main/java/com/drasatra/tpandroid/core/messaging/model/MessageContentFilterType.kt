/*
 * Picks which part of a message a search matches: ALL when there is a search term, otherwise
 * SUBJECT.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class MessageContentFilterType {
    ALL,
    SUBJECT,
    MESSAGE_BODY,
    ATTACHMENT,
    ;

    companion object {
        fun getDefault(hasSearchTerm: Boolean): MessageContentFilterType {
            return if (hasSearchTerm) ALL else SUBJECT
        }
    }
}
