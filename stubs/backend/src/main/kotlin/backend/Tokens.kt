/*
 * Part of the stand-in for the app's HTTP API (see Backend.kt): its access tokens (JWTs) and refresh tokens,
 * which every part of the API checks.
 */
package backend

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Access tokens: JWTs (HS256) with the account id as subject and an expiry; refresh tokens: random strings. */
class Tokens(private val lifetimeSeconds: Long = 3600) {
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val encoder = Base64.getUrlEncoder().withoutPadding()

    fun issue(accountId: Int, now: Long = System.currentTimeMillis() / 1000): String {
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString("""{"sub":"$accountId","iat":$now,"exp":${now + lifetimeSeconds}}""".toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The account id of a valid, unexpired token, else null. */
    fun verify(token: String, now: Long = System.currentTimeMillis() / 1000): Int? {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = String(Base64.getUrlDecoder().decode(parts[1]))
        val exp = Regex("\"exp\":(\\d+)").find(claims)?.groupValues?.get(1)?.toLong() ?: return null
        if (exp < now) return null
        return Regex("\"sub\":\"(\\d+)\"").find(claims)?.groupValues?.get(1)?.toInt()
    }

    fun newRefreshToken(): String = ByteArray(24).also { SecureRandom().nextBytes(it) }.let { encoder.encodeToString(it) }

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        return encoder.encodeToString(mac.doFinal(data.toByteArray()))
    }
}
