/*
 * Suspending provider of the RealmAccessor through which GlobalDao reaches its realm.
 */
package com.drasatra.tpandroid.core.storage

interface RealmSource {
    suspend fun getRealmAccessor(): RealmAccessor
}
