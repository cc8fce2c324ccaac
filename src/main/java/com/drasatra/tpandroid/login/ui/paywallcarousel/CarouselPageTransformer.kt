/*
 * Fades ViewPager2 pages by their distance from the centred position, so the selected card stays
 * fully opaque.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Applies scroll distance dependent transformations to each carousel item.
 * Creates an alpha effect so that the adjacent cards are faded out.
 */
class CarouselPageTransformer (
    private val minAlpha: Float = 0.5f
): ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Normalize position to be non-negative
        val distance = abs(position).coerceAtMost(1f)
        // With minAlpha 0.5, position 0 gives alpha 1.0, ±0.5 gives 0.75 and ±1 gives 0.5.
        page.alpha = minAlpha + (1 - minAlpha) * (1 - distance)
    }
}
