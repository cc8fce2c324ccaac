/*
 * Configures global Kermit logging once, setting the minimum severity and replacing the writer
 * list.
 */
package com.drasatra.mobile.core.logger

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.platformLogWriter

public object LoggerInitializer {
    /**
     * @param isDebug whether verbose logging and the platform log writer are enabled
     * @param logWriters optional log writers to be combined with the platform logger
     */
    public fun initialize(isDebug: Boolean, logWriters: List<LogWriter> = listOf()) {
        // In debug builds, Verbose is used and the platform writer comes first. Otherwise Info is
        // used and only the supplied writers are set, so an empty list means no output.
        KermitLogger.setMinSeverity(if (isDebug) Severity.Verbose else Severity.Info)
        val writers: MutableList<LogWriter> = mutableListOf()

        if (isDebug) {
            writers.add(platformLogWriter())
        }
        writers.addAll(logWriters)

        KermitLogger.setLogWriters(writers.toList())
    }
}
