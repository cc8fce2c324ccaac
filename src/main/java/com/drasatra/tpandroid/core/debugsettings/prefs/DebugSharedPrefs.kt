/*
 * Keeps debug-only overrides in a named encrypted preferences file: how the force-update check is
 * bypassed, whether a negative account balance is simulated, and whether that balance counts as
 * paid. The file is opened lazily on first use, and every property reads from it directly. Each
 * setter writes through an editor and calls apply(). The version bypass getter accepts either a
 * mode name or a boolean under the same key. deleteAllData removes every key, so all getters fall
 * back to their defaults.
 */
package com.drasatra.tpandroid.core.debugsettings.prefs

import android.content.Context
import android.content.SharedPreferences
import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.core.storage.prefs.EncryptedSharedPrefsFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Centralizes the debug shared preferences.
 */
@Singleton
class DebugSharedPrefs
    @Inject
    constructor(
        @ApplicationContext private val appContext: Context,
        private val appConfig: AppConfig,
    ) {
        // Lazy, so the encrypted file is created on the first property access rather than when the
        // singleton is injected.
        private val sharedPreferences by lazy {
            EncryptedSharedPrefsFactory.create(
                EncryptedSharedPrefsFactory.Parameters(
                    context = appContext,
                    name = PREFERENCES_NAME,
                ),
            )
        }

        var versionBypassMode: VersionBypassMode
            get() {
                // Fallback used when nothing is stored or the stored value is not recognised:
                // ALWAYS_VALID on debug builds and DISABLED otherwise.
                val default =
                    when {
                        appConfig.isDebugBuild() ->
                            VersionBypassMode.ALWAYS_VALID
                        else ->
                            VersionBypassMode.DISABLED
                    }
                // Read through `all` instead of a typed getter because the key may hold either a
                // String or a Boolean, and a typed getter throws ClassCastException when the
                // stored type differs.
                val stored =
                    sharedPreferences.all[VERSION_BYPASS]
                return when (stored) {
                    // Stored as a mode name
                    is String -> {
                        // Name matching is exact and case-sensitive: "ALWAYS_INVALID" maps to that
                        // entry, while "always_invalid" falls back to the build default.
                        VersionBypassMode.entries.firstOrNull { it.name == stored } ?: default
                    }

                    // Stored as a boolean flag
                    is Boolean -> {
                        // The boolean form can only express ALWAYS_VALID or DISABLED, never
                        // ALWAYS_INVALID.
                        if (stored) {
                            VersionBypassMode.ALWAYS_VALID
                        } else {
                            VersionBypassMode.DISABLED
                        }
                    }
                    else -> default
                }
            }
            set(value) {
                sharedPreferences.edit().run {
                    // Always stored as the enum name, so after any set the key holds a String and
                    // the Boolean branch no longer applies.
                    putString(VERSION_BYPASS, value.name)
                    apply()
                }
            }

        // Reads false when the key was never written or after deleteAllData.
        var isNegativeBalance: Boolean
            get() = sharedPreferences.getBoolean(NEGATIVE_ACCOUNT_BALANCE, false)
            set(isNegative) {
                sharedPreferences.edit().run {
                    putBoolean(NEGATIVE_ACCOUNT_BALANCE, isNegative)
                    apply()
                }
            }

        var isNegativeBalancePaid: Boolean
            get() = sharedPreferences.getBoolean(NEGATIVE_BALANCE_PAID, false)
            set(isPaid) {
                sharedPreferences.edit().run {
                    putBoolean(NEGATIVE_BALANCE_PAID, isPaid)
                    apply()
                }
            }

        // Also removes the version bypass key, so its next read returns the build-dependent
        // default.
        fun deleteAllData() {
            sharedPreferences.edit().run {
                clear()
                apply()
            }
        }

        companion object {
            /**
             * Public, unlike the key constants, so code outside this class can refer to the file
             * name.
             */
            const val PREFERENCES_NAME = "debugPreferences"

            /**
             * Prefix shared by every key name below.
             */
            private const val TAG = "com.drasatra.tpandroid"

            /**
             * Indicates the type of force update notice.
             */
            private const val VERSION_BYPASS = "$TAG.VERSION_BYPASS"

            /**
             * Indicates if a debug negative balance should be set.
             */
            private const val NEGATIVE_ACCOUNT_BALANCE = "$TAG.NegativeAccountBalance"

            /**
             * Indicates if a debug negative balance should be marked as paid.
             */
            private const val NEGATIVE_BALANCE_PAID = "$TAG.NegativeBalancePaid"
        }
    }
