/*
 * Builds the header maps sent with backend requests, each typed as a TPApiHeaders subclass. Each
 * builder merges the map from getBackendApiVersionHeader, which sets the api-version entry, and
 * then adds its own keys. The two upload builders add one key on top of getFileUploadHeaders. The
 * only state it uses is the injected SharedPrefs, which it reads for the MFA cookie and the
 * trace-user value. The header names come from the companion constants.
 */
package com.drasatra.tpandroid.core.networking

import android.os.Build

import com.drasatra.tpandroid.core.networking.models.MfaLoginInfo
import com.drasatra.tpandroid.core.networking.utils.LoginStringUtils
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Credentials

@Singleton
class TPApiHeaderProvider @Inject constructor(
    val prefs: SharedPrefs
) {

    companion object {
        const val HEADER_AUTH_TOKEN = "AuthToken"
        const val HEADER_MFA_TOKEN = "MfaToken"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_MFA_COOKIE = "MfaCookie"
        const val HEADER_BIOMETRIC = "Biometric"
        const val HEADER_API_VERSION = "api-version"
        const val HEADER_USER_ID = "user-id"
        const val HEADER_REFRESH_TOKEN = "refresh-token"
        const val JOURNAL_ENTRY_ID = "JournalEntryID"
        const val JOURNAL_ATTACHMENT_ID = "JournalAttachmentID"
        const val HEADER_APP_VERSION = "app-version"
        const val HEADER_APP_ID = "AID"
        const val HEADER_APP_ID_VALUE = "App"
        const val HEADER_APP_AGENT = "app-agent"
        const val HEADER_CONNECTION_KEEP_ALIVE = "Keep-Alive"
        const val HEADER_CONNECTION = "Connection"
        const val HEADER_DOCUMENT_TYPE = "DocumentType"
        const val HEADER_TRACE_USER = "Trace-User"
        const val HEADER_CORRELATION_ID = "X-Correlation-ID"
    }

    /**
     * Returns a one-entry map. For example, ApiVersion.V4 gives api-version = "4.0", and with no
     * argument the value is "2.0".
     */
    fun getBackendApiVersionHeader(apiVersion: ApiVersion = ApiVersion.V2): PublicHeaders {
        return PublicHeaders().apply { put(HEADER_API_VERSION, apiVersion.apiVersion) }
    }

    fun getLoginHeaders(
        apiVersion: ApiVersion = ApiVersion.V4,
        credentials: String
    ): LoginHeaders {
        return LoginHeaders().apply {
            putAll(getBackendApiVersionHeader(apiVersion))
            // The credentials string is stored exactly as given, and no encoding happens here.
            put(HEADER_AUTHORIZATION, credentials)
            // The MfaCookie entry is added only when prefs returns a cookie. Otherwise the map
            // holds just api-version and Authorization.
            val mfaCookie = prefs.getMfaCookie()
            if (mfaCookie != null) {
                put(HEADER_MFA_COOKIE, mfaCookie)
            }
        }
    }

    fun getMfaLoginHeaders(mfaLoginInfo: MfaLoginInfo): MfaLoginHeaders {
        // OkHttp's Credentials.basic builds a Basic credential from the email and password.
        // getLoginHeaders, by contrast, takes an already prepared string.
        val credentials =
            Credentials.basic(mfaLoginInfo.emailAddress, mfaLoginInfo.password)

        return MfaLoginHeaders().apply {
            putAll(getBackendApiVersionHeader(ApiVersion.V4))
            put(HEADER_AUTHORIZATION, credentials)
            // The MfaToken value is the JSON text that LoginStringUtils makes from the same
            // MfaLoginInfo.
            put(HEADER_MFA_TOKEN, LoginStringUtils.getMfaTokenJson(mfaLoginInfo))
        }
    }

    fun getBiometricLoginHeaders(
        biometricToken: String,
        mfaLoginInfo: MfaLoginInfo? = null
    ): BiometricLoginHeaders {
        return BiometricLoginHeaders().apply {
            putAll(getBackendApiVersionHeader(ApiVersion.V4))
            // Without mfaLoginInfo, the map holds only api-version and Biometric.
            if (mfaLoginInfo != null) put(HEADER_MFA_TOKEN, LoginStringUtils.getMfaTokenJson(mfaLoginInfo))
            put(HEADER_BIOMETRIC, biometricToken)
        }
    }

    fun getRefreshTokenHeaders(
        apiVersion: ApiVersion = ApiVersion.V3,
        userId: String,
        refreshToken: String,
        accessToken: String?
    ): RefreshTokenHeaders {
        return RefreshTokenHeaders().apply {
            put(HEADER_USER_ID, userId)
            put(HEADER_REFRESH_TOKEN, refreshToken)
            // AuthToken is added to a fresh version map, which is then merged whole. All the keys
            // differ, so the result is the same as putting each one directly. A null accessToken
            // leaves AuthToken out.
            getBackendApiVersionHeader(apiVersion = apiVersion).apply {
                if (accessToken != null) {
                    put(HEADER_AUTH_TOKEN, accessToken)
                }
            }.also { publicHeaders ->
                putAll(publicHeaders)
            }
        }
    }

    /**
     * The id is sent as decimal text, so 42 becomes JournalEntryID = "42". Both journal builders
     * fix api-version at "1.0".
     */
    fun getJournalAttachmentHeaders(journalEntryId: Int): GetJournalAttachmentHeaders {
        return GetJournalAttachmentHeaders().apply {
            putAll(getBackendApiVersionHeader(ApiVersion.V1))
            put(JOURNAL_ENTRY_ID, journalEntryId.toString())
        }
    }

    /**
     * Same as getJournalAttachmentHeaders, but the id goes under JournalAttachmentID instead.
     */
    fun getJournalAttachmentSasUrlHeader(journalAttachmentID: Int): GetJournalAttachmentHeaders {
        return GetJournalAttachmentHeaders().apply {
            putAll(getBackendApiVersionHeader(ApiVersion.V1))
            put(JOURNAL_ATTACHMENT_ID, journalAttachmentID.toString())
        }
    }

    /**
     * Gives three entries: api-version, Connection = Keep-Alive and AID = App. The upload builders
     * below start from this map.
     */
    fun getFileUploadHeaders(apiVersion: ApiVersion): FileUploadHeaders {
        return FileUploadHeaders().apply {
            putAll(getBackendApiVersionHeader(apiVersion))
            put(HEADER_CONNECTION, HEADER_CONNECTION_KEEP_ALIVE)
            put(HEADER_APP_ID, HEADER_APP_ID_VALUE)
        }
    }

    fun getJournalAttachmentUploadHeaders(
        apiVersion: ApiVersion,
        journalEntryId: Int
    ): FileUploadHeaders {
        // JournalEntryID is not one of the base keys, so put adds a fourth entry rather than
        // replacing one.
        return getFileUploadHeaders(apiVersion).apply {
            put(JOURNAL_ENTRY_ID, journalEntryId.toString())
        }
    }

    fun getPaymentsDocumentUploadHeaders(
        apiVersion: ApiVersion,
        documentType: String
    ): FileUploadHeaders {
        // DocumentType likewise adds a fourth entry to the three base upload headers.
        return getFileUploadHeaders(apiVersion).apply {
            put(HEADER_DOCUMENT_TYPE, documentType)
        }
    }

    fun getAppAgent(): String {
        // Sample response: "Google Pixel 3a Android 11"
        return "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
    }

    fun getTraceUserHeaderValue(): String = prefs.getTraceUserHeader().toString()

    fun getAppVersionNameHeader(): String = "7.3.2 (70030021)"

}
