package com.drasatra.tpandroid.core.storage.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/** Unsent reply text, stored once per message thread. */
class ReplyMessageDraftEntity : RealmObject {
    /**
     * Primary key lets Realm hold only one draft per thread id.
     */
    @PrimaryKey
    var threadId: Int = 0
    var draft: String = ""
    var userId: Int = 0
}
