/*
 * Pairs a string with a list of Bounds values describing tags.
 */
package com.drasatra.tpandroid.utilities

data class TagBoundedString(
    val string: String,
    val tagBounds: List<Bounds>
)
