/*
 * Holds one call record as a Realm object, persisted under the name TPCall and keyed by itemId.
 * Realm uses the empty constructor to create instances, while the second constructor builds one
 * from nullable inputs and fills in a default wherever a value is missing.
 */
package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

@PersistedName(name = "TPCall")
class AccountableCallEntity : RealmObject{
    /**
     * Entries with the same itemId refer to the same stored call.
     */
    @PrimaryKey
    var itemId: Int = 0
    var callType: Int = 0
    var direction: Int = 0
    var caseId: Int = 0
    var toUserId: Int = 0
    var threadId: Int? = null
    var threadSubject: String = ""
    var createdWhen: String = ""
    var startTime: String = ""
    var endTime: String? = null
    var viewedWhen: String? = null
    var status: String = ""
    var finalCallStatus: Int = 0
    var isMissedCall: Boolean = false
    var isUnseen: Boolean = false
    var missedVoiceMailRecording: Boolean = false

    constructor()

    constructor(
        itemId: Int?, callType: Int?, direction: Int?, caseId: Int?, toUserId: Int?,
        threadId: Int?, threadSubject: String?, createdWhen: String?, startTime: String?,
        endTime: String?, viewedWhen: String?, status: String?, finalCallStatus: Int?,
        isMissedCall: Boolean?, isUnseen: Boolean?, missedVoiceMailRecording: Boolean?
    ) {
        // A null id becomes 0, so every call built without an id shares key 0.
        this.itemId = itemId ?: 0
        this.callType = callType ?: 0
        this.direction = direction ?: 0
        this.caseId = caseId ?: 0
        this.toUserId = toUserId ?: 0
        // threadId is the only field this constructor leaves null.
        this.threadId = threadId
        this.threadSubject = threadSubject ?: ""
        this.createdWhen = createdWhen ?: ""
        this.startTime = startTime ?: ""
        // A missing endTime or viewedWhen becomes an empty string here, not the null these fields
        // start with.
        this.endTime = endTime ?: ""
        this.viewedWhen = viewedWhen ?: ""
        this.status = status ?: ""
        this.finalCallStatus = finalCallStatus ?: 0
        // Comparing with true turns both null and false into false.
        this.isMissedCall = isMissedCall == true
        this.isUnseen = isUnseen == true
        this.missedVoiceMailRecording = missedVoiceMailRecording == true
    }
}
