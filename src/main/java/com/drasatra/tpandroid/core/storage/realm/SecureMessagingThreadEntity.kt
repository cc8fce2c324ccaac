/*
 * Maps one secure messaging thread to a Realm object whose properties are the stored columns. Code
 * builds it either through the full secondary constructor or as an empty instance whose fields are
 * set afterwards.
 */
package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Persisted snapshot of a secure messaging thread, stored under the "TPConversation" class name.
 */
@PersistedName(name = "TPConversation")
class SecureMessagingThreadEntity() : RealmObject {
    /**
     * Realm keeps one row per threadId, so inserting another object with the same id clashes
     * unless the write updates the existing row.
     */
    @PrimaryKey
    var threadId: Int = 0
    var subject: String = ""
    var lastReplyDateString: String = ""
    var lastReplyName: String = ""
    var hasCall: Boolean = false
    var isNew: Boolean = false
    var lastMessage: String? = null
    var createdWhen: String? = null
    var ownerId: Int? = null

    /**
     * Runs the empty constructor's defaults first, then overwrites every property; Realm itself
     * relies on that empty constructor when it creates instances.
     */
    constructor(
        threadId: Int,
        subject: String,
        lastReplyDateString: String,
        lastReplyName: String,
        hasCall: Boolean,
        isNew: Boolean,
        lastMessage: String?,
        createdWhen: String?,
        ownerId: Int?
    ) : this() {
        this.threadId = threadId
        this.subject = subject
        this.lastReplyDateString = lastReplyDateString
        this.lastReplyName = lastReplyName
        this.hasCall = hasCall
        this.isNew = isNew
        this.lastMessage = lastMessage
        this.createdWhen = createdWhen
        this.ownerId = ownerId
    }
}
