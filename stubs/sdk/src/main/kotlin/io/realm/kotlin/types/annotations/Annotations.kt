/*
 * Stand-in for Realm Kotlin's model annotations (io.realm.kotlin.types.annotations), kept at run time so that the
 * stand-in Realm can read them.
 */
package io.realm.kotlin.types.annotations

/** The field whose value identifies an object: copyToRealm updates or refuses a second object with the same value. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey

/** Marks an indexed field (no effect in the stand-in). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Index

/** The name a class is stored under. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PersistedName(val name: String)
