/*
 * Shared string constants: one rendering-type key, plus values for initial, restored and cancelled
 * rendering.
 */
package com.drasatra.tpandroid.calendar.ui.performance

object CalendarPerformanceConstants {
    const val KEY_RENDERING_TYPE = "rendering_type"
    const val KEY_RENDERING_TYPE_RESTORATION = "restore"
    const val KEY_RENDERING_TYPE_CANCELLED = "cancelled"
    const val VALUE_RENDERING_TYPE_INITIAL = "initial"
}
