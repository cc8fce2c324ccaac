/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters, two per
 * byte.
 */
package com.drasatra.mobile.core.db.data

import java.security.MessageDigest

fun sha256Hex(input: String): String {
    val md = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
    val sb = StringBuilder(md.size * 2)
    for (b in md) sb.append(((b.toInt() and 0xFF).toString(16).padStart(2, '0')))
    return sb.toString()
}
