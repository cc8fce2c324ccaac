/*
 * Supplies this storage module's four Realm entity classes and its draft-copying migration to
 * whatever collects RealmEntitiesProvider instances.
 */
package com.drasatra.tpandroid.core.storage.hilt

import com.drasatra.tpandroid.core.storage.realm.AccountableCallEntity
import com.drasatra.tpandroid.core.storage.realm.ReplyMessageDraftEntity
import com.drasatra.tpandroid.core.storage.realm.SecureMessagingThreadEntity
import com.drasatra.tpandroid.core.storage.realm.SecureThreadMessageEntity
import io.realm.kotlin.types.RealmObject
import javax.inject.Inject
import kotlin.reflect.KClass

class StorageGlobalRealmEntriesProvider @Inject constructor() : RealmEntitiesProvider {

    override fun provideRealmEntities(): List<KClass<out RealmObject>> = listOf(
        SecureThreadMessageEntity::class,
        SecureMessagingThreadEntity::class,
        AccountableCallEntity::class,
        ReplyMessageDraftEntity::class,
    )

    /**
     * Each call builds a new StorageRenamedRealmMigration, which holds no fields, so instances are
     * interchangeable.
     */
    override fun provideMigration(): RenamedRealmMigration {
        return StorageRenamedRealmMigration()
    }
}
