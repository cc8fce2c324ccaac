package com.drasatra.tpandroid.utilities

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Decodes a URL-encoded (application/x-www-form-urlencoded) string, e.g. "my%20file.pdf" to "my file.pdf".
 */
fun String.decodeUrlEncodedString(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.name())

/**
 * Removes every pair of [tagOpen]/[tagClose] from the string and returns the text without them together with
 * the bounds, in that text, of what each pair enclosed. An opening tag without a closing one is kept as text.
 * For example "a <em>b</em> c" with "<em>" and "</em>" gives "a b c" and Bounds(2, 3).
 */
fun String.removeTags(tagOpen: String, tagClose: String): TagBoundedString {
    val clean = StringBuilder()
    val bounds = mutableListOf<Bounds>()
    var index = 0
    while (index < length) {
        val open = indexOf(tagOpen, index)
        val close = if (open < 0) -1 else indexOf(tagClose, open + tagOpen.length)
        if (open < 0 || close < 0) {
            clean.append(substring(index))
            break
        }
        clean.append(substring(index, open))
        val start = clean.length
        clean.append(substring(open + tagOpen.length, close))
        bounds.add(Bounds(start, clean.length))
        index = close + tagClose.length
    }
    return TagBoundedString(clean.toString(), bounds)
}

/**
 * Whether the text holds at least [minWords] words that contain a letter (numbers and symbols alone do not
 * count as words).
 */
fun String.containsMoreWordsWithLettersThanMin(minWords: Long): Boolean =
    split(Regex("\\s+")).count { word -> word.any { it.isLetter() } } >= minWords
