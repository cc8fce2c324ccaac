/*
 * Decides locally whether a JWT should be treated as expired. isTokenExpired asks
 * getExpirationEpochSeconds for the exp claim; that method splits the token, Base64URL-decodes the
 * middle segment through base64UrlDecode and reads exp from the decoded JSON text. Any failure
 * along that path yields null, which the caller treats as expired.
 */
package com.drasatra.mobile.core.networking.ktor.domain.auth

import com.drasatra.mobile.core.time.TimeProvider
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Utility to check if a JWT token is expired locally (without network call).
 */
object JwtExpirationChecker {

    private const val LEEWAY_SECONDS = 60L // Treat tokens expiring within 1 minute as expired
    private const val MILLIS_IN_SECONDS = 1000

    /**
     * Checks if the given JWT token is expired or will expire within the leeway period.
     *
     * @param token The JWT token to check
     * @param leewaySeconds The number of seconds before actual expiration to consider the token expired
     * @return true if the token is expired or about to expire, false otherwise
     */
    fun isTokenExpired(
        token: String,
        leewaySeconds: Long = LEEWAY_SECONDS,
    ): Boolean {
        val expirationEpochSeconds = getExpirationEpochSeconds(token = token) ?: return true // If we can't parse, assume expired
        // Integer division drops the milliseconds, so 5,999 ms gives 5 s.
        val nowEpochSeconds = TimeProvider.nowUtcMs() / MILLIS_IN_SECONDS

        // With exp 1000 and the default leeway 60, now 940 gives true and now 939 gives false; a
        // leeway of 0 flags the token from its exact exp second.
        return expirationEpochSeconds - leewaySeconds <= nowEpochSeconds
    }

    /**
     * Extracts the expiration timestamp (in epoch seconds) from a JWT token.
     *
     * @param token The JWT token
     * @return The expiration time in epoch seconds, or null if it cannot be determined
     */
    private fun getExpirationEpochSeconds(
        token: String,
    ): Long? {
        val parts = token.split(".")
        // A JWT must have exactly three dot-separated segments, and the payload is the second one.
        if (parts.size != 3) return null

        val payloadBytes = base64UrlDecode(parts[1]) ?: return null
        val payloadJson = payloadBytes.decodeToString()

        // Simple regex-based extraction of the "exp" claim
        val expPattern = Regex("\"exp\"\\s*:\\s*(\\d+)")
        // Takes the first unsigned integer exp value in the text; a missing, non-numeric or
        // Long-overflowing exp gives null.
        return expPattern.find(payloadJson)?.groupValues?.get(1)?.toLongOrNull()
    }

    /**
     * Decodes a Base64 URL-encoded string to bytes.
     * JWT uses Base64 URL encoding which differs from standard Base64.
     */
    @OptIn(ExperimentalEncodingApi::class)
    private fun base64UrlDecode(input: String): ByteArray? {
        // Convert Base64 URL to standard Base64
        val standardBase64 = input
            .replace('-', '+')
            .replace('_', '/')

        // Add padding if necessary
        val padding = (4 - standardBase64.length % 4) % 4
        // A 22-character segment gets two '=', a 20-character one gets none, and a 21-character
        // one gets three.
        val paddedBase64 = standardBase64 + "=".repeat(padding)

        return try {
            Base64.Default.decode(paddedBase64.encodeToByteArray())
        } catch (e: Exception) {
            // A decode failure becomes null, so the caller treats the token as unparseable.
            null
        }
    }
}
