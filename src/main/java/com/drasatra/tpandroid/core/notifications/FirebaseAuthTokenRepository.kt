/*
 * Declares suspending storage for a Firebase auth token and its retry time, both held as strings
 * with nullable reads.
 */
package com.drasatra.tpandroid.core.notifications

interface FirebaseAuthTokenRepository {
    suspend fun setFirebaseAuthToken(authToken: String?)
    suspend fun getFirebaseAuthToken(): String?
    suspend fun setFirebaseAuthTokenRetryTime(dateTime: String)
    suspend fun getFirebaseAuthTokenRetryTime(): String?
}
