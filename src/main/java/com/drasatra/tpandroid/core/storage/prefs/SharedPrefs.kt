/*
 * Keeps the app's settings, session tokens and cached account data in one encrypted key-value
 * file, exposed as a singleton built with the application context. Objects such as account,
 * subscription, environment and unmatched-user data are turned into JSON with Gson and stored as
 * strings, while flags and numbers are stored directly. Writes go through apply(), so they show up
 * in memory at once and reach disk later. Changes to the access and refresh tokens are serialized
 * by a coroutine mutex. The properties near the end only forward to the matching get and set
 * functions.
 */
package com.drasatra.tpandroid.core.storage.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson
import com.drasatra.tpandroid.core.storage.environments.TPDebugEnvironment
import com.drasatra.tpandroid.core.storage.environments.TPEnvironment
import com.drasatra.tpandroid.core.storage.environments.TPProductionEnvironment
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.model.UnmatchedUser
import com.drasatra.tpandroid.utilities.buildconfig.BuildConfigUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class SharedPrefs @Inject constructor(
    @ApplicationContext val appContext: Context
) {
    /**
     * getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore, creating the
     * key the first time and reusing it on later launches.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Opened eagerly when the singleton is built. Key names are encrypted with deterministic
     * AES256_SIV so the same name always finds its entry, and values are encrypted with
     * AES256_GCM.
     */
    private val sharedPreferences = EncryptedSharedPreferences.create(
        "preferences",
        masterKeyAlias,
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Replaces the whole stored object. Callers that change one field read the object, change it
     * and write it back, as the update functions further down do.
     */
    fun setAccountInfo(accountInfo: TPAccountInfo) {
        val gson = Gson()
        val serialized = gson.toJson(accountInfo)
        sharedPreferences.edit().putString(ACCOUNT_INFO, serialized).apply()
    }

    /**
     * Gson returns null for a null string, so a missing entry yields null here. Gson fills fields
     * without calling the constructor, so the timestamp fields can come back null even if Kotlin
     * declares them non-null; the checks below catch that.
     */
    fun getAccountInfo(): TPAccountInfo? {
        val serialized = sharedPreferences.getString(ACCOUNT_INFO, null)
        val gson = Gson()
        val accountInfo = gson.fromJson(serialized, TPAccountInfo::class.java) ?: return null

        return try {
            requireNotNull(accountInfo.createdWhenUtcTime)
            requireNotNull(accountInfo.matchedWhenUtcTime)
            accountInfo
        } catch (e: IllegalArgumentException) {
            Logger.i(throwable = e) { "Failed to deserialize TPAccountInfo" }
            // Missing timestamps are replaced by empty ones
            accountInfo.copy(createdWhenUtcTime = "", matchedWhenUtcTime = "")
        }
    }

    fun setChildFirstName(firstName: String?) {
        sharedPreferences.edit().putString(CHILD_FIRST_NAME, firstName).apply()
    }

    fun getChildFirstName(): String? {
        return sharedPreferences.getString(CHILD_FIRST_NAME, null)
    }

    /**
     * Returns the text before the first space of coparentName: "A B" gives "A", " A" gives "", and
     * no account or a null name gives "".
     */
    fun getCoparentFirstName(): String {
        return getAccountInfo()
            ?.coparentName
            ?.split(" ")
            ?.get(0)
            ?: ""
    }

    /**
     * Removes every key, including tokens, the saved environment and all settings. After this,
     * getEnvironment falls back to the build-config values.
     */
    fun deleteAllData() {
        sharedPreferences.edit().clear().apply()
        Logger.v { "Delete all shared preferences in SharedPrefs" }
    }

    fun setEnvironment(environment: TPEnvironment) {
        val gson = Gson()
        val stringEnvironment = gson.toJson(environment)
        sharedPreferences.edit().putString(ENVIRONMENT, stringEnvironment).apply()
    }

    /**
     * Resolves in three steps: the stored JSON first; then the build-config fields "Environment"
     * and "ApiUrl", used only when both are present; then the debug or production constant chosen
     * by the build type.
     */
    fun getEnvironment(): TPEnvironment {
        val savedEnvironment = sharedPreferences.getString(ENVIRONMENT, null)
        val gson = Gson()
        val tpEnvironment = gson.fromJson(savedEnvironment, TPEnvironment::class.java)
        return tpEnvironment ?: run {
            val environmentName = BuildConfigUtils.getBuildConfigValue(appContext, "Environment") as String?
            val apiUrl = BuildConfigUtils.getBuildConfigValue(appContext, "ApiUrl") as String?
            val tpEnv = if (environmentName != null && apiUrl != null) {
                TPEnvironment(environmentName, apiUrl)
            } else {
                null
            }
            tpEnv ?: when {
                BuildConfigUtils.isDebug(appContext) -> TPDebugEnvironment.tPEnvironment
                else -> TPProductionEnvironment.tPEnvironment
            }
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(NOTIFICATIONS_ENABLED, enabled).apply()
    }

    fun isNotificationsEnabled(): Boolean {
        return sharedPreferences.getBoolean(NOTIFICATIONS_ENABLED, false)
    }

    fun setSubscriptionInfo(subInfo: SubscriptionInfo) {
        val gson = Gson()
        val subInfoString = gson.toJson(subInfo)
        sharedPreferences.edit().putString(SUBSCRIPTION_INFO, subInfoString).apply()
    }

    /**
     * Null when nothing has been stored.
     */
    fun getSubscriptionInfo(): SubscriptionInfo? {
        val serialized = sharedPreferences.getString(SUBSCRIPTION_INFO, null)
        val gson = Gson()
        return gson.fromJson(serialized, SubscriptionInfo::class.java)
    }

    /**
     * Serializes token writes from coroutines. The getters read without the lock.
     */
    private val authorizationTokensMutex = Mutex()

    /**
     * A blank argument means leave that token unchanged, and the empty defaults let a caller
     * update just one token. The log records only whether each token changed, never its value.
     */
    suspend fun updateAuthorization(
        authToken: String = "",
        refreshToken: String = ""
    ) {
        Logger.v {
            """
            |Update authorization data:
            |access token updated: ${authToken.isNotBlank()};
            |refresh token updated: ${refreshToken.isNotBlank()}
            """.trimMargin()
        }

        authorizationTokensMutex.withLock {
            if (authToken.isNotBlank()) {
                setAuthToken(authToken)
            }
            if (refreshToken.isNotBlank()) {
                setRefreshToken(refreshToken)
            }
        }
    }

    /**
     * Clears only the access token and leaves the refresh token stored.
     */
    suspend fun revokeAccessToken() {
        Logger.i { "Revoke access token" }
        authorizationTokensMutex.withLock {
            setAuthToken(null)
        }
    }

    /**
     * Both tokens are cleared inside one lock, so no other locked update can run between the two
     * writes.
     */
    suspend fun revokeAuthorization() {
        Logger.i { "Revoke both access token and refresh token" }
        authorizationTokensMutex.withLock {
            setAuthToken(null)
            setRefreshToken(null)
        }
    }

    /**
     * Passing null to putString removes the key, so getAuthToken then returns null.
     */
    private fun setAuthToken(authToken: String?) {
        sharedPreferences.edit().putString(AUTH_TOKEN, authToken).apply()
    }

    fun getAuthToken(): String? = sharedPreferences.getString(AUTH_TOKEN, null)

    /**
     * Null is ignored and does not clear the token; use clearNotificationDeviceToken for that. An
     * unchanged token skips the write and keeps the registration time. A new token is stored and
     * its registration time is removed, so the time reads 0 until it is set again.
     */
    fun setNotificationDeviceToken(token: String?) {
        val currentToken = getNotificationDeviceToken()
        if (token != null && token != currentToken) {
            // The core-ktx edit block commits with apply() by default, so the token and the time
            // removal land together in one edit.
            sharedPreferences.edit {
                putString(NOTIFICATION_DEVICE_TOKEN, token)
                // once a new token is generated, we need to clear registration time
                remove(NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME)
            }
        }
    }

    fun setNotificationDeviceTokenRegistrationTime(timestamp: Long) {
        sharedPreferences.edit {
            putLong(NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME, timestamp)
        }
    }

    /**
     * 0 when no registration time is stored, including right after the token changes.
     */
    fun getNotificationDeviceTokenRegistrationTime(): Long =
        sharedPreferences.getLong(NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME, 0)

    fun clearNotificationDeviceToken() {
        sharedPreferences.edit {
            remove(NOTIFICATION_DEVICE_TOKEN)
            remove(NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME)
        }
        Logger.v { "Deleted FCM token in the cache" }
    }

    fun getNotificationDeviceToken(): String? = sharedPreferences.getString(NOTIFICATION_DEVICE_TOKEN, null)

    private fun setRefreshToken(refreshToken: String?) {
        sharedPreferences.edit().putString(REFRESH_TOKEN, refreshToken).apply()
    }

    fun getRefreshToken(): String? = sharedPreferences.getString(REFRESH_TOKEN, null)

    fun setMfaCookie(mfaCookie: String?) {
        sharedPreferences.edit().putString(MFA_COOKIE, mfaCookie).apply()
    }

    fun getMfaCookie(): String? = sharedPreferences.getString(MFA_COOKIE, null)

    /**
     * Reads the user-visible device name from global system settings, not from the preferences
     * file. It can be null.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceName(): String? = Settings.Global.getString(appContext.contentResolver, "device_name")

    fun getDeviceModel() = Build.MODEL

    fun getDeviceOsVersion() = Build.VERSION.RELEASE

    /**
     * Returns 1 when the stored trace flag is true or the build is debuggable, otherwise 0. A
     * debug build always returns 1 whatever is stored.
     */
    fun getTraceUserHeader(): Int {
        return if (
            sharedPreferences.getBoolean(TRACE_USER, false) || BuildConfigUtils.isDebug(
                appContext
            )
        ) {
            1
        } else {
            0
        }
    }

    /**
     * Null is stored as false, so it reads the same as never set.
     */
    fun setTraceUser(traceUser: Boolean?) {
        sharedPreferences.edit().putBoolean(TRACE_USER, traceUser ?: false).apply()
    }

    fun setUnmatchedUser(user: UnmatchedUser) {
        val gson = Gson()
        val userString = gson.toJson(user)
        sharedPreferences.edit().putString(UNMATCHED_USER, userString).apply()
    }

    fun getUnmatchedUser(): UnmatchedUser? {
        val userString = sharedPreferences.getString(UNMATCHED_USER, null)
        val gson = Gson()
        return gson.fromJson(userString, UnmatchedUser::class.java)
    }

    fun setMatched(isMatched: Boolean) {
        sharedPreferences.edit().putBoolean(MATCHED, isMatched).apply()
    }

    fun isMatched(): Boolean {
        return sharedPreferences.getBoolean(MATCHED, false)
    }

    /**
     * Null removes the key, so the getter falls back to -1 instead of keeping an old id.
     */
    fun setDwollaCustomerId(id: Int?) {
        sharedPreferences.edit().run {
            if (id == null) {
                remove(DWOLLA_CUSTOMER_ID)
            } else {
                putInt(DWOLLA_CUSTOMER_ID, id)
            }
            apply()
        }
    }

    /**
     * -1 means no id is stored.
     */
    fun getDwollaCustomerId(): Int {
        return sharedPreferences.getInt(DWOLLA_CUSTOMER_ID, -1)
    }

    /**
     * Does nothing when no account info is stored. Because it goes through getAccountInfo, any
     * null timestamps are written back as "".
     */
    fun updatePhoneNumber(phoneNumber: String) {
        getAccountInfo()?.let {
            it.phoneNumber = phoneNumber
            setAccountInfo(it)
        }
    }

    /**
     * fullName is rebuilt as first and last name joined by one space, so "A" and "B" give "A B".
     */
    fun updateName(firstName: String, lastName: String) {
        getAccountInfo()?.let {
            it.firstName = firstName
            it.lastName = lastName
            it.fullName = "$firstName $lastName"
            setAccountInfo(it)
        }
    }

    fun removePhoneNumber() {
        getAccountInfo()?.let {
            it.phoneNumber = null
            setAccountInfo(it)
        }
    }

    fun setMfaEnabled(enabled: Boolean) {
        getAccountInfo()?.let {
            it.twoFactorEnabled = enabled
            setAccountInfo(it)
        }
    }

    fun updateSendMessageEmails(enabled: Boolean) {
        getAccountInfo()?.let {
            it.sendNewMessageEmails = enabled
            setAccountInfo(it)
        }
    }

    /**
     * Stored as whatever string the caller supplied; it is not parsed here.
     */
    fun getNotifyCoparentExpirationDate(): String? =
        sharedPreferences.getString(NOTIFY_COPARENT_EXPIRATION, null)

    fun setNotifyCoparentExpirationDate(expiration: String) {
        sharedPreferences.edit().putString(NOTIFY_COPARENT_EXPIRATION, expiration).apply()
    }

    /**
     * 0 when no reminder is stored.
     */
    fun getCoparentCallingReminder(): Long =
        sharedPreferences.getLong(COPARENT_CALLING_REMINDER, 0)

    fun setCoparentCallingReminder(reminder: Long) {
        sharedPreferences.edit().putLong(COPARENT_CALLING_REMINDER, reminder).apply()
    }

    fun setFirebaseAuthToken(authToken: String?) {
        sharedPreferences.edit().putString(FIREBASE_AUTH_TOKEN, authToken).apply()
    }

    fun getFirebaseAuthTokenRetryTime(): String? =
        sharedPreferences.getString(FIREBASE_AUTH_TOKEN_RETRY_TIME, null)

    /**
     * Stored exactly as given; it is not checked or parsed.
     */
    fun setFirebaseAuthTokenRetryTime(dateTime: String) {
        sharedPreferences.edit().putString(FIREBASE_AUTH_TOKEN_RETRY_TIME, dateTime).apply()
    }

    fun getFirebaseAuthToken(): String? = sharedPreferences.getString(FIREBASE_AUTH_TOKEN, null)

    /**
     * Null is stored as 1, and a missing entry also reads as 1, so null and unset look the same to
     * callers.
     */
    fun setSavedTimeZoneId(timeZoneId: Int?) {
        sharedPreferences.edit()
            .putInt(SAVED_TIMEZONE, timeZoneId ?: 1)
            .apply()
    }

    fun getSavedTimeZoneId(): Int {
        return sharedPreferences.getInt(SAVED_TIMEZONE, 1)
    }

    fun setShowMessagesTimestamp(showTimestamp: Boolean) {
        sharedPreferences.edit().putBoolean(MESSAGES_TIMESTAMP, showTimestamp).apply()
    }

    /**
     * Unlike the other flags, this defaults to true when never set.
     */
    fun showMessagesTimestamp(): Boolean {
        return sharedPreferences.getBoolean(MESSAGES_TIMESTAMP, true)
    }

    fun setIsCoParentRestricted(isCoParentRestricted: Boolean) {
        sharedPreferences.edit().putBoolean(IS_COPARENT_RESTRICTED, isCoParentRestricted).apply()
    }

    fun getIsCoParentRestricted(): Boolean = sharedPreferences.getBoolean(IS_COPARENT_RESTRICTED, false)

    fun setIsPromoPlanPurchased(isPromoPlanPurchased: Boolean) {
        sharedPreferences.edit().putBoolean(IS_PROMO_PLAN_PURCHASED, isPromoPlanPurchased).apply()
    }

    fun getIsPromoPlanPurchased(): Boolean = sharedPreferences.getBoolean(IS_PROMO_PLAN_PURCHASED, false)

    fun setShowSentimentEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(SHOW_SENTIMENT, enabled).apply()
    }

    fun getShowSentimentSetting(): Boolean = sharedPreferences.getBoolean(SHOW_SENTIMENT, false)

    fun setAiSuggestedPaymentsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(AI_SUGGESTED_PAYMENTS, enabled).apply()
    }

    fun setAiSuggestedCalendarEventsEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(AI_SUGGESTED_CALENDAR_EVENTS, enabled).apply()
    }

    /**
     * LocalDate.toString writes ISO yyyy-MM-dd text, which LocalDate.parse in the getter reads
     * back.
     */
    fun setPriceChangeAcknowledgedDate(date: LocalDate) {
        sharedPreferences.edit().putString(PRICE_CHANGE_ACKNOWLEDGED_DATE, date.toString()).apply()
    }

    /**
     * LocalDate.MIN when no acknowledgement is stored, so it is before every other date.
     */
    fun getPriceChangeAcknowledgedDate(): LocalDate =
        sharedPreferences.getString(PRICE_CHANGE_ACKNOWLEDGED_DATE, null)?.let(LocalDate::parse) ?: LocalDate.MIN

    // Property forms of the accessors above, for the callers that use property syntax.
    val accountInfo: TPAccountInfo? @JvmName("accountInfo") get() = getAccountInfo()
    val subscriptionInfo: SubscriptionInfo? @JvmName("subscriptionInfo") get() = getSubscriptionInfo()
    val unmatchedUser: UnmatchedUser? @JvmName("unmatchedUser") get() = getUnmatchedUser()
    val environment: TPEnvironment @JvmName("environment") get() = getEnvironment()
    val authToken: String? @JvmName("authToken") get() = getAuthToken()
    val refreshToken: String? @JvmName("refreshToken") get() = getRefreshToken()
    /**
     * The setter goes through setNotificationDeviceToken, so assigning null leaves the token in
     * place and assigning the same token keeps the registration time.
     */
    var notificationDeviceToken: String?
        @JvmName("notificationDeviceToken") get() = getNotificationDeviceToken()
        @JvmName("notificationDeviceToken") set(value) = setNotificationDeviceToken(value)
    val coparentFirstName: String @JvmName("coparentFirstName") get() = getCoparentFirstName()
    val coparentCallingReminder: Long @JvmName("coparentCallingReminder") get() = getCoparentCallingReminder()
    val notifyCoparentExpirationDate: String? @JvmName("notifyCoparentExpirationDate") get() = getNotifyCoparentExpirationDate()
    /**
     * Assigning here stores the value directly. Reading back returns 1 when nothing is saved.
     */
    var savedTimeZoneId: Int
        @JvmName("savedTimeZoneId") get() = getSavedTimeZoneId()
        @JvmName("savedTimeZoneId") set(value) = setSavedTimeZoneId(value)
    val firebaseAuthTokenRetryTime: String? @JvmName("firebaseAuthTokenRetryTime") get() = getFirebaseAuthTokenRetryTime()
    var firebaseAuthToken: String?
        @JvmName("firebaseAuthToken") get() = getFirebaseAuthToken()
        @JvmName("firebaseAuthToken") set(value) = setFirebaseAuthToken(value)
    /**
     * The setter writes only the time and never touches the token itself.
     */
    var notificationDeviceTokenRegistrationTime: Long
        @JvmName("notificationDeviceTokenRegistrationTime") get() = getNotificationDeviceTokenRegistrationTime()
        @JvmName("notificationDeviceTokenRegistrationTime") set(value) = setNotificationDeviceTokenRegistrationTime(value)
    var mfaCookie: String?
        @JvmName("mfaCookie") get() = getMfaCookie()
        @JvmName("mfaCookie") set(value) = setMfaCookie(value)
    var childFirstName: String?
        @JvmName("childFirstName") get() = getChildFirstName()
        @JvmName("childFirstName") set(value) = setChildFirstName(value)

    /**
     * Every key is TAG followed by a suffix. Changing any key string leaves the values already
     * saved under the old key unreadable here.
     */
    companion object {
        private const val TAG = "com.drasatra.tpandroid"

        private const val ENVIRONMENT = "$TAG.ENVIRONMENT"

        private const val ACCOUNT_INFO = "$TAG.ACCOUNT_INFO"

        private const val CHILD_FIRST_NAME = "$TAG.CHILD_FIRST_NAME"

        private const val NOTIFICATIONS_ENABLED = "$TAG.NOTIFICATIONS_ENABLED"

        private const val SUBSCRIPTION_INFO = "$TAG.SUBSCRIPTION_INFO"

        private const val NOTIFICATION_DEVICE_TOKEN = "$TAG.NOTIFICATION_DEVICE_TOKEN"
        // setNotificationDeviceToken and clearNotificationDeviceToken also remove this key
        // whenever the token changes or is cleared.
        private const val NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME =
            "$TAG.NOTIFICATION_DEVICE_TOKEN_REGISTRATION_TIME"

        /**
         * Contains the current authentication token for a user.
         */
        private const val AUTH_TOKEN = "$TAG.AUTH_TOKEN"

        private const val REFRESH_TOKEN = "$TAG.REFRESH_TOKEN"

        private const val TRACE_USER = "$TAG.TRACE_USER"

        private const val UNMATCHED_USER = "$TAG.UNMATCHED_USER"

        private const val MATCHED = "$TAG.MATCHED"

        private const val DWOLLA_CUSTOMER_ID = "$TAG.DWOLLA_CUSTOMER_ID"

        private const val MFA_COOKIE = "$TAG.MFA_COOKIE"

        private const val NOTIFY_COPARENT_EXPIRATION = "$TAG.NOTIFY_COPARENT_EXPIRATION"

        private const val COPARENT_CALLING_REMINDER = "$TAG.COPARENT_CALLING_REMINDER"

        private const val FIREBASE_AUTH_TOKEN = "$TAG.FIREBASE_AUTH_TOKEN"
        private const val FIREBASE_AUTH_TOKEN_RETRY_TIME = "$TAG.FIREBASE_AUTH_TOKEN_RETRY_TIME"

        private const val SAVED_TIMEZONE = "$TAG.SAVED_TIMEZONE"

        private const val MESSAGES_TIMESTAMP = "$TAG.MESSAGES_TIMESTAMP"

        private const val IS_COPARENT_RESTRICTED = "$TAG.IS_COPARENT_RESTRICTED"

        private const val IS_PROMO_PLAN_PURCHASED = "$TAG.IS_PROMO_PLAN_PURCHASED"

        private const val SHOW_SENTIMENT = "$TAG.SHOW_SENTIMENT"

        private const val AI_SUGGESTED_PAYMENTS = "$TAG.AI_SUGGESTED_PAYMENTS"

        private const val AI_SUGGESTED_CALENDAR_EVENTS = "$TAG.AI_SUGGESTED_CALENDAR_EVENTS"

        private const val PRICE_CHANGE_ACKNOWLEDGED_DATE = "$TAG.PRICE_CHANGE_ACKNOWLEDGED_DATE"
    }
}
