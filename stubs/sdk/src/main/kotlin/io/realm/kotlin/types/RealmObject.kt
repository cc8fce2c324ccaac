/*
 * Stand-in for Realm Kotlin's model types (io.realm.kotlin.types): Realm Kotlin cannot run here (see the README), so
 * the app's entities implement these plain interfaces and the stand-in Realm in io.realm.kotlin stores them.
 */
package io.realm.kotlin.types

import io.realm.kotlin.Deleteable

interface BaseRealmObject : Deleteable

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject
