/*
 * Holds debug-only switches (version bypass, negative account balance, negative balance paid) in a
 * separate encrypted preferences file named "debugPreferences". Each property reads and writes one
 * boolean that defaults to false, and deleteAllData wipes the whole file without touching the main
 * app preferences.
 */
package com.drasatra.tpandroid.core.storage.prefs

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugSharedPrefs
@Inject
constructor(
    @ApplicationContext private val appContext: Context
) {

    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    // This file is separate from appSharedPreferences, so clearing one leaves the other intact.
    private val sharedPreferences = EncryptedSharedPreferences.create(
        PreferencesName,
        masterKeyAlias,
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    var versionBypass: Boolean
        get() = sharedPreferences.getBoolean(VersionBypass, false)
        set(value) = sharedPreferences
            .edit()
            .putBoolean(VersionBypass, value)
            .apply()

    // Stays false until it is set, so debug builds behave normally until it is switched on.
    var isNegativeBalance: Boolean
        get() = sharedPreferences.getBoolean(NegativeAccountBalance, false)
        set(isNegative) = sharedPreferences
            .edit()
            .putBoolean(NegativeAccountBalance, isNegative)
            .apply()

    var isNegativeBalancePaid: Boolean
        get() = sharedPreferences.getBoolean(NegativeBalancePaid, false)
        set(isPaid) = sharedPreferences
            .edit()
            .putBoolean(NegativeBalancePaid, isPaid)
            .apply()

    // Clears every key in this file only; apply writes to disk in the background, so the log line
    // may appear before the write finishes.
    fun deleteAllData() {
        sharedPreferences
            .edit()
            .clear()
            .apply()
        Logger.v { "Deleted all shared preferences" }
    }

    companion object {
        private const val PreferencesName = "debugPreferences"
        private const val VersionBypass = "com.drasatra.tpandroid.VERSION_BYPASS"
        private const val NegativeAccountBalance = "com.drasatra.tpandroid.NegativeAccountBalance"
        private const val NegativeBalancePaid = "com.drasatra.tpandroid.NegativeBalancePaid"
    }
}
