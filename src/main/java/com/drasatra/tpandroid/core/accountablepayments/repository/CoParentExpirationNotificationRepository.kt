/*
 * Suspending access to one stored co-parent expiration string, which may be absent.
 */
package com.drasatra.tpandroid.core.accountablepayments.repository

interface CoParentExpirationNotificationRepository {

    suspend fun getNotifyCoParentExpirationDate(): String?

    suspend fun setNotifyCoParentExpirationDate(expiration: String)
}
