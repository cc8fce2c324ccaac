/*
 * Opens a SharedPreferences file whose keys and values are encrypted with a keystore-backed master
 * key, as set in Parameters. create tries once. On a KeyStoreException or InvalidKeyException it
 * logs, deletes the named file and tries once more. The second attempt has no catch, so a repeat
 * failure reaches the caller, and other exception types are never caught.
 */
package com.drasatra.tpandroid.core.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import com.drasatra.mobile.core.logger.Logger
import java.security.InvalidKeyException
import java.security.KeyStoreException

/**
 * Factory to create [SharedPreferences] that's encrypted using the Jetpack security library.
 * Note: if there is a keystore or key issue, these shared preferences are deleted and recreated!
 */
object EncryptedSharedPrefsFactory {

    fun create(params: Parameters): SharedPreferences {
        return try {
            createPrefs(params)
        } catch (ex: KeyStoreException) {
            deleteAndCreatePrefs(params, ex)
        } catch (ex: InvalidKeyException) {
            deleteAndCreatePrefs(params, ex)
        }
    }

    private fun createPrefs(parameters: Parameters): SharedPreferences {
        return EncryptedSharedPreferences.create(
            parameters.name,
            parameters.keyAlias,
            parameters.context,
            parameters.keyEncryptionScheme,
            parameters.valueEncryptionScheme
        )
    }

    private fun deleteAndCreatePrefs(
        parameters: Parameters,
        throwable: Throwable
    ): SharedPreferences {
        Logger.i(throwable = throwable) { "Unable to open shared preferences due to keystore exception. Deleting and creating a new instance." }
        // Deleting by the same name drops every value stored there, so after recovery callers get
        // an empty file.
        parameters.context.deleteSharedPreferences(parameters.name)

        return createPrefs(parameters)
    }

    /**
     * The keyAlias default runs MasterKeys.getOrCreate whenever a Parameters is built without an
     * alias, so loading or generating that key happens before create and outside its catch blocks.
     */
    data class Parameters(
        val context: Context,
        val name: String,
        val keyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        val keyEncryptionScheme: PrefKeyEncryptionScheme =
            PrefKeyEncryptionScheme.AES256_SIV,
        val valueEncryptionScheme: PrefValueEncryptionScheme =
            PrefValueEncryptionScheme.AES256_GCM,
    )
}
