/*
 * Generates PKCE code verifiers from 32 bytes taken from one shared SecureRandom, encoded as
 * unpadded Base64URL.
 */
package com.drasatra.tpandroid.settings.calendarconnect.data

import java.security.SecureRandom
import java.util.Base64

object PkceUtil {

    // 32 random bytes encode to a 43-character Base64URL string.
    private const val CODE_VERIFIER_LENGTH = 32

    private val secureRandom = SecureRandom()

    fun generateCodeVerifier(): String {
        val verifier = ByteArray(CODE_VERIFIER_LENGTH)
        secureRandom.nextBytes(verifier)
        return base64UrlEncode(verifier)
    }

    private fun base64UrlEncode(bytes: ByteArray): String {
        // Unpadded URL-safe output uses only characters PKCE permits, with no trailing "=".
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
