/*
 * Stand-in for Realm Kotlin's queries and results (io.realm.kotlin.query): a query is run against the stand-in
 * Realm's stored objects when find() is called.
 */
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.types.BaseRealmObject

interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable

interface RealmQuery<T : BaseRealmObject> {
    fun find(): RealmResults<T>
    fun first(): RealmSingleQuery<T>
    fun count(): RealmScalarQuery<Long>
}

interface RealmSingleQuery<T : BaseRealmObject> {
    fun find(): T?
}

interface RealmScalarQuery<T> {
    fun find(): T
}
