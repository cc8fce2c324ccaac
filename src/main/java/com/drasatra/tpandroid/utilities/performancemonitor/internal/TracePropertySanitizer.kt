/*
 * Trims each trace name, attribute name, attribute value or metric name and holds it to a length
 * limit for its kind. Debug builds reject overlong input, while release builds truncate it.
 */
package com.drasatra.tpandroid.utilities.performancemonitor.internal

import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider

internal object TracePropertySanitizer {
    fun traceName(name: String, buildConfigProvider: UtilBuildConfigProvider): String =
        sanitize(name, MAX_TRACE_NAME_LENGTH, "Trace name", buildConfigProvider)

    fun attributeName(name: String, buildConfigProvider: UtilBuildConfigProvider): String =
        sanitize(name, MAX_TRACE_ATTRIBUTE_NAME_LENGTH, "Attribute name", buildConfigProvider)

    fun attributeValue(value: String, buildConfigProvider: UtilBuildConfigProvider): String =
        sanitize(value, MAX_TRACE_ATTRIBUTE_VALUE_LENGTH, "Attribute value", buildConfigProvider)

    fun metricName(name: String, buildConfigProvider: UtilBuildConfigProvider): String =
        sanitize(name, MAX_TRACE_METRIC_NAME_LENGTH, "Metric name", buildConfigProvider)

    private fun sanitize(
        value: String,
        limit: Int,
        label: String,
        buildConfigProvider: UtilBuildConfigProvider,
    ): String {
        val trimmed = value.trim()
        // With a limit of 100, a 120-character name throws IllegalArgumentException in debug but
        // becomes its first 100 characters in release. Limits apply after trimming, so padding
        // never counts, and an empty or blank input comes back empty.
        return if (buildConfigProvider.isDebug) {
            require(trimmed.length <= limit) { "$label exceeds $limit characters: $trimmed" }
            trimmed
        } else {
            trimmed.take(limit)
        }
    }

    private const val MAX_TRACE_NAME_LENGTH = 100
    private const val MAX_TRACE_ATTRIBUTE_NAME_LENGTH = 40
    private const val MAX_TRACE_ATTRIBUTE_VALUE_LENGTH = 100
    private const val MAX_TRACE_METRIC_NAME_LENGTH = 100
}
