/*
 * Computes the usable window width in pixels without the system bar insets, then subtracts
 * optional horizontal margins given as pixel values or as dimension resource ids; every overload
 * ends in the two-float version.
 */
package com.drasatra.tpandroid.utilities.activity

import android.app.Activity
import android.view.WindowInsets

/**
 * Returns the width of the screen
 */
val Activity.screenWidth: Int
    get() {
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // Insets are taken ignoring visibility, so hidden bars still count: bounds of 1200 with a
        // left inset of 60 give 1140.
        return windowMetrics.bounds.width() - windowInsets.left - windowInsets.right
    }

/**
 * Returns the screen width - (maybe) margins
 */
fun Activity.getWidthOfScreenLengthView(
    marginLeft: Float = 0f,
    marginRight: Float = 0f,
): Float {
    return screenWidth.toFloat() - marginLeft - marginRight
}

/**
 * Returns the screen width - (maybe) margins
 */
fun Activity.getWidthOfScreenLengthView(
    marginHorizontal: Float = 0f,
): Float {
    return getWidthOfScreenLengthView(marginHorizontal, marginHorizontal)
}

/**
 * Returns the screen width - (maybe) margins
 */
fun Activity.getWidthOfScreenLengthView(
    marginLeftRes: Int,
    marginRightRes: Int,
): Float {
    // getDimension converts each resource to pixels, so 16dp margins at density 2 give 32f each.
    return getWidthOfScreenLengthView(
        resources.getDimension(marginLeftRes),
        resources.getDimension(marginRightRes),
    )
}

/**
 * Returns the screen width - (maybe) margins
 */
fun Activity.getWidthOfScreenLengthView(
    marginHorizontalRes: Int,
): Float {
    return getWidthOfScreenLengthView(resources.getDimension(marginHorizontalRes))
}
