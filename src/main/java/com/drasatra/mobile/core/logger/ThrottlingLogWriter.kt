/*
 * Wraps another Kermit writer and drops throwables for tags currently listed by a
 * LogThrottleProvider. Severity, message and tag are always forwarded unchanged. The provider's
 * flow is collected into a local state flow, so each log call only reads the latest set and never
 * suspends.
 */
package com.drasatra.mobile.core.logger

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A [LogWriter] that filters incoming log messages before passing them to a [delegate] writer.
 *
 * It selectively nullifies the [Throwable] in a log entry if the log's tag is in a dynamic "ignore" list,
 * which reduces the size of log outputs.
 *
 * The list of ignored tags is provided by a [LogThrottleProvider] and can be updated at runtime.
 *
 * @param delegate The [LogWriter] to which the processed log messages will be forwarded.
 * @param throttleProvider The source of the dynamic list of ignored tags.
 * @param scope The [CoroutineScope] used to collect updates from the [throttleProvider]'s flow.
 */
public class ThrottlingLogWriter(
    private val delegate: LogWriter,
    private val throttleProvider: LogThrottleProvider,
    scope: CoroutineScope,
) : LogWriter() {
    /**
     * Internal state flow holding the current set of ignored tags.
     * It's updated by collecting from the [throttleProvider]'s flow.
     */
    internal val ignoredTags = MutableStateFlow(emptySet<String>())

    init {
        // The collection runs for as long as the scope lives. Until the first set arrives, the set
        // is empty and every throwable passes through. If the scope is cancelled, the last
        // received set stays in effect.
        scope.launch {
            throttleProvider.ignoredTags.collect { tags ->
                ignoredTags.value = tags
            }
        }
    }

    /**
     * Processes the log message.
     *
     * The logic is as follows:
     * 1. It checks if the `tag` of the incoming message is present in the `ignoredTags` set.
     * 2. If the tag is found in the set, the `throwable` is set to `null`.
     * 3. The `severity`, `message`, `tag`, and resulting throwable are then forwarded to the `delegate` writer.
     *
     * This effectively throttles logs for the specified tags by removing their exceptions, while allowing
     * logs with other tags to pass through unmodified.
     */
    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        throwable: Throwable?,
    ) {
        // Matching is exact string membership. With {"Sync"}, a "Sync" log carrying an exception
        // reaches the delegate with a null throwable, while an "Auth" log keeps its exception.
        val shouldThrowBeIgnored = tag in ignoredTags.value
        val modifiedThrowable = if (shouldThrowBeIgnored) null else throwable
        delegate.log(severity, message, tag, modifiedThrowable)
    }
}
