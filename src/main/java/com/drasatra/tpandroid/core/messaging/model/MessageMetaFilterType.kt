/*
 * Narrows messages by read state or by who sent or received them.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class MessageMetaFilterType {
    ALL,
    UNREAD,
    FROM_ME,
    TO_ME,
}
