/*
 * Carries reply drafts from an old Realm into a new one and names ReplyMessageDraftEntity as the
 * only migrating class. migrate reads every draft from oldRealm and builds unmanaged copies of
 * threadId, draft and userId. It logs each copy, then writes all copies into newRealm in one
 * blocking transaction and logs completion.
 */
package com.drasatra.tpandroid.core.storage.hilt

import com.drasatra.tpandroid.core.storage.realm.ReplyMessageDraftEntity
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class StorageRenamedRealmMigration : RenamedRealmMigration() {
    override val migratingEntityClasses: List<KClass<out RealmObject>>
        get() = listOf(ReplyMessageDraftEntity::class)

    override fun migrate(oldRealm: Realm, newRealm: Realm) {
        // Copy existing reply drafts into the new realm: collect the copies first,
        // then write them all in a single transaction.
        val copiedObjects: MutableList<RealmObject> = mutableListOf()
        // find() returns every stored draft; with none, the loop is skipped and an empty
        // transaction still runs.
        val oldEntities = oldRealm.query<ReplyMessageDraftEntity>().find()
        for (oldEntity in oldEntities) {
            // Fresh unmanaged objects are built because results from oldRealm belong to that
            // realm; any field besides these three keeps its default.
            val newEntity = ReplyMessageDraftEntity().also {
                it.threadId = oldEntity.threadId
                it.draft = oldEntity.draft
                it.userId = oldEntity.userId
            }
            Logger.v {
                """
                    Copying 
                    draft="${newEntity.draft}", 
                    userId=${newEntity.userId}, 
                    threadId=${newEntity.threadId}
                """.trimIndent()
            }
            copiedObjects.add(newEntity)
        }
        newRealm.writeBlocking {
            for (newEntity in copiedObjects) {
                // UpdatePolicy.ALL updates, instead of rejecting, an object whose primary key
                // already exists in newRealm.
                copyToRealm(newEntity, updatePolicy = UpdatePolicy.ALL)
            }
        }
        Logger.i { "ReplyMessageDraftEntity migration completed successfully" }
    }
}
