/*
 * Stand-in for Realm Kotlin's io.realm.kotlin.ext.query (reified query on a realm or a write transaction).
 */
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject

inline fun <reified T : TypedRealmObject> TypedRealm.query(
    query: String = "TRUEPREDICATE",
    vararg args: Any?,
): RealmQuery<T> = query(T::class, query, *args)
