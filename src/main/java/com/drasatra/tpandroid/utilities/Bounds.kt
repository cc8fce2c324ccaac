package com.drasatra.tpandroid.utilities

/**
 * Convenience class for deciding if a smaller range of integers is contained within an inclusive/inclusive range.
 * TODO Make inclusivity less hard coded. Abstract the integer parameter a bit?
 */
data class Bounds(val startInclusive: Int, val endExclusive: Int) {
    /**
     * Bounds(3, 8) has length 5.
     */
    val length = endExclusive - startInclusive

    fun contains(bounds: Bounds?): Boolean {
        // A range sharing this one's end is contained. Bounds(0, 5) contains Bounds(2, 5).
        return bounds != null &&
                bounds.startInclusive >= this.startInclusive && bounds.endExclusive <= this.endExclusive
    }
}
