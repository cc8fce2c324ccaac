/*
 * An unchecked error, thrown by RealmAccessControlDelegate, when a closed realm is read.
 */
package com.drasatra.tpandroid.core.storage

class RealmIsClosedException(message: String): RuntimeException("User is logged out, cannot access Realm $message") {
}
