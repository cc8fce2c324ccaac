package com.drasatra.mobile.core.logger

import kotlinx.coroutines.flow.Flow

/**
 * A contract for providing a list of log tags that should be filtered out during logging.
 *
 * Implementations of this interface can supply a real-time list of tags to be ignored,
 * allowing the application to throttle logs from specific components at runtime.
 */
public interface LogThrottleProvider {
    /**
     * A flow that emits an updated set of log tags that should be ignored by the [ThrottlingLogWriter].
     * When a log's tag is present in this set, its throwable will be nullified to reduce log size and noise.
     */
    public val ignoredTags: Flow<Set<String>>
}
