/*
 * Reads wall-clock time as epoch milliseconds and derives offsets from it; the monotonic mark
 * measures elapsed time unaffected by clock changes.
 */
package com.drasatra.mobile.core.time

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

object TimeProvider {
    fun nowUtcMs(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    /**
     * Drops any sub-millisecond part of after.
     */
    fun afterNow(
        after: Duration
    ): Long {
        return nowUtcMs() + after.inWholeMilliseconds
    }

    fun sinceMs(
        pastTimeUtc: Long
    ): Long {
        return nowUtcMs() - pastTimeUtc
    }

    fun monotonicClockNow(): TimeMark {
        return TimeSource.Monotonic.markNow()
    }
}
