/*
 * Realm-persisted chat message record, stored under the persisted name TPMessage; its secondary
 * constructor fills every field except the attachment URL and its expiry, and it derives the date
 * to show.
 */
package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

@PersistedName("TPMessage")
class SecureThreadMessageEntity() : RealmObject {
    /**
     * Realm keys objects by itemId, so two messages cannot share one.
     */
    @PrimaryKey
    var itemId: Int = 0

    var message: String? = null

    var entryDateUtc: String = ""

    var entryDate: String = ""

    var altEntryDate: String? = null

    var displayEntryDate: String = ""

    /**
     * Indexed so queries that filter messages by thread avoid scanning every row.
     */
    @Index
    var threadId: Int? = null

    var name: String? = null

    var userId: Int = 0

    var messageType: Int? = null

    var fileName: String? = null

    var attachmentDownloadUrl: String? = null

    var urlExpirationTime: String? = null

    constructor(
        itemId: Int,
        message: String?,
        entryDate: String,
        entryDateUtc: String,
        altEntryDate: String?,
        threadId: Int?,
        name: String?,
        userId: Int,
        messageType: Int?,
        fileName: String?
    ): this() {
        this.itemId = itemId
        this.message = message
        this.entryDate = entryDate
        this.entryDateUtc = entryDateUtc
        this.altEntryDate = altEntryDate
        // A non-null alternate date wins, so "Yesterday" is shown over entryDate; null falls back
        // to entryDate.
        this.displayEntryDate = altEntryDate ?: entryDate
        this.threadId = threadId
        this.name = name
        this.userId = userId
        this.messageType = messageType
        this.fileName = fileName
    }
}
