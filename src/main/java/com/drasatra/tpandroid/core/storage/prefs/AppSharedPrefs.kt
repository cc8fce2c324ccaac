/*
 * Keeps the app's persistent settings in an encrypted preferences file: the last login email, the
 * biometric token with its expiry and enabled/required flags, per-feature first-launch flags, the
 * theme, per-user Realm aliases and per-user messaging cache limits. Each value lives under its
 * own string key from the companion object, and per-user entries add the user id to a base key.
 * Writes to the biometric token, its expiry and the enabled flag run under one mutex, so those
 * suspend calls never interleave with each other; reads and the other setters take no lock.
 */
package com.drasatra.tpandroid.core.storage.prefs

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.AppStyleMode
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "com.drasatra.tpandroid"

@Singleton
class AppSharedPrefs
@Inject
constructor(
    @ApplicationContext val appContext: Context
) {

    // Creates or reuses the AES-256-GCM master key in the Android keystore, which encrypts the
    // preference keys and values below.
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    // Only disableBiometricAuth, updateBiometricToken and setBiometricsEnabled take this lock, so
    // their edits cannot interleave.
    private val authorizationTokensMutex = Mutex()

    private val sharedPreferences =
        EncryptedSharedPreferences.create(
            "appSharedPreferences",
            masterKeyAlias,
            appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    var lastLoggedInEmailAddress: String?
        get() = sharedPreferences.getString(LAST_LOGIN_EMAIL_ADDRESS, null)
        set(emailAddress) =
            sharedPreferences.edit()
                .putString(LAST_LOGIN_EMAIL_ADDRESS, emailAddress)
                .apply()

    // Removes the token, its expiry and the enabled flag in one edit, so after apply all three
    // reads see them gone together.
    suspend fun disableBiometricAuth() = authorizationTokensMutex.withLock {
        Logger.i {
            "Disable biometric authorization"
        }
        sharedPreferences.edit().apply {
            remove(BIOMETRIC_TOKEN)
            remove(BIOMETRICS_ENABLED)
            remove(BIOMETRIC_TOKEN_EXPIRATION_DATE)
        }.apply()
    }

    // A blank token or blank expiry leaves the stored value unchanged, so either one can be
    // updated alone.
    suspend fun updateBiometricToken(token: String, expiration: String) = authorizationTokensMutex.withLock {
        sharedPreferences.edit().apply {
            if (token.isNotBlank()) {
                Logger.i {
                    "Update biometric token"
                }
                putString(BIOMETRIC_TOKEN, token)
            }
            // Keeps only the text before the first dot, dropping a fractional-seconds suffix so
            // LocalDateTime.parse can read it later; "10:00:00.123" becomes "10:00:00", and input
            // without a dot is kept whole.
            val expirationDateToUse = expiration.split(".").firstOrNull().orEmpty()
            if (expirationDateToUse.isNotBlank()) {
                Logger.i {
                    "Update biometric token expiration"
                }
                putString(BIOMETRIC_TOKEN_EXPIRATION_DATE, expirationDateToUse)
            }
        }.apply()
    }

    fun getBiometricToken() = sharedPreferences.getString(BIOMETRIC_TOKEN, null)

    fun isBiometricTokenExpired(): Boolean {
        // A missing expiry counts as expired; a stored value that LocalDateTime.parse cannot read
        // throws instead.
        val expirationDateString = sharedPreferences.getString(BIOMETRIC_TOKEN_EXPIRATION_DATE, null) ?: return true
        val expirationDate = LocalDateTime.parse(expirationDateString)
        // Compares against the device clock in the system default zone, so the stored expiry is
        // read as local time.
        val currentDate = LocalDateTime.now()

        return currentDate.isAfter(expirationDate)
    }

    fun isBiometricsEnabled() = sharedPreferences.getBoolean(BIOMETRICS_ENABLED, false)

    suspend fun setBiometricsEnabled(isEnabled: Boolean) = authorizationTokensMutex.withLock {
        sharedPreferences.edit().putBoolean(BIOMETRICS_ENABLED, isEnabled).apply()
    }

    var isBiometricsRequired: Boolean
        get() = sharedPreferences.getBoolean(BIOMETRICS_REQUIRED, false)
        set(required) = sharedPreferences.edit().putBoolean(BIOMETRICS_REQUIRED, required).apply()

    // Several feature types each map to their own key through getFirstTimeType.
    fun setFirstLaunch(featureIntroType: FeatureIntroType, value: Boolean) {
        val firstLaunchFlag = featureIntroType.getFirstTimeType()
        sharedPreferences
            .edit()
            .putBoolean(firstLaunchFlag, value)
            .apply()
    }

    var appTheme: AppStyleMode
        get() = AppStyleMode.from(sharedPreferences.getInt(APP_SETTINGS_THEME, AppStyleMode.UNINITIALIZED.mode))
        set(appStyleMode) {
            sharedPreferences
                .edit()
                .putInt(APP_SETTINGS_THEME, appStyleMode.mode)
                .apply()
        }

    // Defaults to true, so a feature whose flag was never written counts as a first launch.
    fun isFirstLaunch(featureIntroType: FeatureIntroType) =
        sharedPreferences.getBoolean(featureIntroType.getFirstTimeType(), true)

    // The exhaustive when makes a new FeatureIntroType fail to compile until it is given a key
    // here.
    private fun FeatureIntroType.getFirstTimeType(): String {
        return when (this) {
            FeatureIntroType.SecureMessaging -> FIRST_TIME_MESSAGES
            FeatureIntroType.Calling -> FIRST_TIME_CALLING
            FeatureIntroType.Vault -> FIRST_TIME_VAULT
            FeatureIntroType.Journal -> FIRST_TIME_JOURNAL
            FeatureIntroType.SharedCalendar -> FIRST_TIME_CALENDAR
            FeatureIntroType.AccountablePayments -> FIRST_TIME_PAYMENTS
            FeatureIntroType.AttachmentLibrary -> FIRST_TIME_ATTACHMENT_LIBRARY
            FeatureIntroType.InfoLibrary -> FIRST_TIME_INFO_LIBRARY
            FeatureIntroType.UnalterableRecords -> FIRST_TIME_RECORDS
        }
    }

    // The key is the REALM_ALIAS base, an underscore, then the user id.
    private fun keyForRealmAlias(userId: String) = "${REALM_ALIAS}_$userId"

    fun setRealmUserAlias(userId: String, alias: String) {
        // Uses commit rather than apply, so the alias is written to disk before the call returns;
        // the boolean result is ignored.
        sharedPreferences.edit().apply {
            putString(keyForRealmAlias(userId), alias)
            commit()
        }
    }

    fun getRealmUserAlias(userId: String): String? {
        return sharedPreferences.getString(keyForRealmAlias(userId), null)
    }

    fun deleteRealmAlias(userId: String) {
        sharedPreferences.edit().apply {
            remove(keyForRealmAlias(userId))
            commit()
        }
    }

    // The key is the base, a dot, then the numeric user id, for example
    // "…MESSAGING_CACHE_LIMIT.42".
    private fun keyForCacheLimit(userId: Int): String = "$MESSAGING_CACHE_LIMIT." + userId

    fun getMessagingCacheLimit(userId: Int): Long {
        return sharedPreferences.getLong(keyForCacheLimit(userId), DEFAULT_CACHE_LIMIT)
    }

    fun setMessageCacheLimit(userId: Int, limit: Long?) {
        // A null limit stores DEFAULT_CACHE_LIMIT rather than removing the entry.
        sharedPreferences.edit().putLong(keyForCacheLimit(userId), limit ?: DEFAULT_CACHE_LIMIT).apply()
    }

    // Clears the remembered email only when biometrics is off, so a biometric login can still find
    // the last account; every other key is kept.
    fun deleteData() {
        if (!isBiometricsEnabled()) {
            lastLoggedInEmailAddress = null
        }
    }

    companion object {
        private const val LAST_LOGIN_EMAIL_ADDRESS = "$TAG.LAST_LOGIN_EMAIL_ADDRESS"
        private const val FIRST_TIME_PAYMENTS = "$TAG.FIRST_TIME_PAYMENTS"
        private const val FIRST_TIME_MESSAGES = "$TAG.FIRST_TIME_MESSAGES"
        private const val FIRST_TIME_CALLING = "$TAG.FIRST_TIME_CALLING"
        private const val FIRST_TIME_VAULT = "$TAG.FIRST_TIME_VAULT"
        private const val FIRST_TIME_JOURNAL = "$TAG.FIRST_TIME_JOURNAL"
        private const val FIRST_TIME_CALENDAR = "$TAG.FIRST_TIME_CALENDAR"
        private const val FIRST_TIME_ATTACHMENT_LIBRARY = "$TAG.FIRST_TIME_ATTACHMENT_LIBRARY"
        private const val FIRST_TIME_INFO_LIBRARY = "$TAG.FIRST_TIME_INFO_LIBRARY"
        private const val FIRST_TIME_RECORDS = "$TAG.FIRST_TIME_RECORDS"
        private const val BIOMETRICS_REQUIRED = "$TAG.BIOMETRICS_REQUIRED"
        private const val BIOMETRIC_TOKEN = "$TAG.BIOMETRIC_TOKEN"
        private const val BIOMETRIC_TOKEN_EXPIRATION_DATE = "$TAG.BIOMETRIC_TOKEN_EXPIRATION_DATE"
        private const val BIOMETRICS_ENABLED = "$TAG.BIOMETRICS_ENABLED"
        private const val APP_SETTINGS_THEME = "$TAG.APP_SETTINGS_THEME"
        private const val REALM_ALIAS = "$TAG.REALM_ALIAS"
        private const val MESSAGING_CACHE_LIMIT = "$TAG.MESSAGING_CACHE_LIMIT"
        /**
         * 1024 × 1024 × 1024 × 4 = 4,294,967,296, the 4 GiB limit used when none is stored.
         */
        private const val DEFAULT_CACHE_LIMIT = 1024L * 1024 * 1024 * 4
    }
}
