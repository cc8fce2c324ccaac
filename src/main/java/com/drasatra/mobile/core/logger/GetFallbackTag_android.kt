/*
 * Derives a log tag from the caller by walking a fresh stack trace. It skips frames from the
 * logging classes and this file, then uses the first remaining frame's simple class name without
 * anonymous suffixes. It falls back to the given default when no frame is left.
 */
package com.drasatra.mobile.core.logger

import java.util.regex.Pattern

private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

// Logging classes skipped when searching the stack for the calling class
private val fqcnIgnore = listOf(
    co.touchlab.kermit.Logger::class.java.name,
    co.touchlab.kermit.Logger::class.java.name,
    co.touchlab.kermit.Logger.Companion::class.java.name,
    com.drasatra.mobile.core.logger.Logger::class.java.name,
    com.drasatra.mobile.core.logger.Logger.Companion::class.java.name,
    Throwable().stackTrace[0].className
)

public fun getFallbackTag(defaultTag: String): String {
    val stackTrace = Throwable().stackTrace
    val ste = stackTrace.firstOrNull {
        it.className !in fqcnIgnore
    }
    return ste?.let { createStackElementTag(it) } ?: defaultTag
}


private fun createStackElementTag(element: StackTraceElement): String? {
    var tag = element.className.substringAfterLast('.')
    val m = ANONYMOUS_CLASS.matcher(tag)
    // Only trailing numeric segments are stripped: com.x.Foo$Bar$1$2 becomes Foo$Bar$1$2, then
    // Foo$Bar.
    if (m.find()) {
        tag = m.replaceAll("")
    }
    return tag
}
