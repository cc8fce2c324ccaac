/*
 * Declares suspending storage for push-notification settings: an enabled flag, the device token
 * (nullable on read and clearable), and the token's registration time as a Long.
 */
package com.drasatra.tpandroid.core.notifications

interface FcmSettingsRepository {
    suspend fun setNotificationsEnabled(enabled: Boolean)
    suspend fun isNotificationsEnabled(): Boolean
    suspend fun setNotificationDeviceToken(token: String?)
    suspend fun getNotificationDeviceToken(): String?
    suspend fun clearNotificationDeviceToken()
    suspend fun setNotificationDeviceTokenRegistrationTime(timestamp: Long)
    suspend fun getNotificationDeviceTokenRegistrationTime(): Long
}
