/*
 * Chooses a column layout for a grid that holds tone items and style items. It measures the widest
 * option text with paints set to the option text styles, then adds a safety margin and fixed
 * padding. From that it works out how many items of each kind fit in the available width. For each
 * kind it picks a per-row item count that splits the list into even rows, or pads the last row
 * with invisible items. The two per-row counts are combined through their least common multiple
 * into one span count, and each kind gets the span size that fills a row.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.messaging.ui.writingassist.model.WritingAssistUiState

/**
 * Calculates the grid span configuration for lateral option rows (Tone and Style).
 *
 * Rows that cannot be split evenly are padded with invisible GridItems.
 *
 * The calculator measures the option texts of the current UI state and applies a safety margin
 * to the measured widths.
 */
class RewriteOptionSpanCalculator(
    private val context: Context
) {
    /**
     * The sp sizes feed spToPx, and the margin multiplies the raw text width before padding is
     * added, so raising it lowers how many items fit per row.
     */
    companion object {
        /** Fallback span count. */
        const val DEFAULT_SPAN_COUNT = 1

        /** Text size for option titles (body_small). */
        private const val TEXT_SIZE_BODY_SMALL_SP = 14f

        /** Text size for option descriptions (body_xs). */
        private const val TEXT_SIZE_BODY_XS_SP = 12f

        /**
         * Safety margin applied to measured text widths to account for font rendering differences.
         */
        private const val MEASUREMENT_SAFETY_MARGIN = 1.12f

        /** Letter spacing for the text. */
        private const val LETTER_SPACING = 0.01f

        /** font weight for the text  */
        private const val TEXT_FONT_WEIGHT = 500
    }

    /**
     * Configuration for the grid layout.
     *
     * @property spanCount The total number of columns in the grid.
     * @property toneSpanSize The number of columns each tone item should span.
     * @property styleSpanSize The number of columns each style item should span.
     * @property invisibleTonesCount The number of invisible tone GridItems to add.
     * @property invisibleStylesCount The number of invisible style GridItems to add.
     */
    data class SpanConfig(
        val spanCount: Int,
        val toneSpanSize: Int,
        val styleSpanSize: Int,
        val invisibleTonesCount: Int = 0,
        val invisibleStylesCount: Int = 0
    )

    /** Measurer for option title text (body_small). */
    private val nameTextPaint: TextPaint by lazy {
        /**
         * Built lazily on first measurement, so context resources are only read once calculate
         * first runs; the typeface is weight 500 and not italic.
         */
        TextPaint().apply {
            textSize = spToPx(TEXT_SIZE_BODY_SMALL_SP)
            letterSpacing = LETTER_SPACING
            typeface = Typeface.create(Typeface.DEFAULT, TEXT_FONT_WEIGHT, false)
        }
    }

    /** Measurer for option description text (body_xs). */
    private val descriptionTextPaint: TextPaint by lazy {
        // Descriptions use the smaller size and the default weight, unlike titles.
        TextPaint().apply {
            textSize = spToPx(TEXT_SIZE_BODY_XS_SP)
            letterSpacing = LETTER_SPACING
        }
    }

    /**
     * Cached horizontal padding overhead for structural item requirements.
     * Captured once for performance.
     */
    private val itemHorizontalOverhead: Int by lazy {
        // Horizontal overhead: 2 × spacing_xs + 2 × spacing_medium
        context.resources.getDimensionPixelSize(R.dimen.spacing_xs) * 2 +
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium) * 2
    }

    /**
     * Calculates the GridLayoutManager configuration for the provided state.
     *
     * @param meta The meta properties of the Displayed.LoadingSuccess state containing names and descriptions.
     * @param availableWidth The width currently available for grid items in the RecyclerView.
     * @return A SpanConfig describing the grid layout.
     */
    fun calculate(
        meta: WritingAssistUiState.Displayed.LoadingSuccess.MetaProperties,
        availableWidth: Int
    ): SpanConfig {
        // Tone width takes the wider of any name or description, while style width considers names
        // only.
        val maxToneWidth = measureMaxToneWidth(meta.toneNames, meta.toneDescriptions)
        val maxStyleWidth = measureMaxStyleWidth(meta.styleNames)

        // Counts are floored at 1 so the coerceIn ranges below are never empty.
        val tonesCount = maxOf(1, meta.tonesCount)
        val stylesCount = maxOf(1, meta.stylesCount)

        // Number of tones that fit into one row
        val maxTonesPerRow = (availableWidth / maxToneWidth).coerceIn(1, tonesCount)

        // Number of styles that fit into one row
        val maxStylesPerRow = (availableWidth / maxStyleWidth).coerceIn(1, stylesCount)

        // spanCount = LCM of columns per row
        // Find the largest divisor (cell count) that FITS in the maxPerRow.
        val largestToneDivisor = findLargestDivisor(meta.tonesCount, maxTonesPerRow)
        // When no divisor but 1 fits yet two or more items fit, a single column would waste width,
        // so the row uses the full fit count and the last row is padded. Example: 5 tones with 3
        // fitting gives divisor 1, so invisible = (3 - 5 % 3) % 3 = 1 with 3 cells; the outer %
        // keeps the result 0 when the count already divides evenly.
        val toneResult = if (largestToneDivisor == 1 && maxTonesPerRow >= 2) {
            // Special case: the count has no divisor that fits besides 1 while 2 or more items fit,
            // so the last row is padded with invisible items
            val invisibleCount = (maxTonesPerRow - (meta.tonesCount % maxTonesPerRow)) % maxTonesPerRow
            Pair(invisibleCount, maxTonesPerRow)
        } else {
            // Otherwise rows split evenly by the divisor, e.g. 6 tones with 4 fitting gives 3 per
            // row in two full rows, and nothing is padded.
            Pair(0, largestToneDivisor)
        }
        val (invisibleTones, tonesCellCount) = toneResult

        val largestStyleDivisor = findLargestDivisor(meta.stylesCount, maxStylesPerRow)
        val styleResult = if (largestStyleDivisor == 1 && maxStylesPerRow >= 2) {
            // Special case: the count has no divisor that fits besides 1 while 2 or more items fit,
            // so the last row is padded with invisible items
            val invisibleCount = (maxStylesPerRow - (meta.stylesCount % maxStylesPerRow)) % maxStylesPerRow
            Pair(invisibleCount, maxStylesPerRow)
        } else {
            Pair(0, largestStyleDivisor)
        }
        val (invisibleStyles, stylesCellCount) = styleResult

        // Example: 3 tone cells and 4 style cells give a span count of lcm(3, 4) = 12, a tone span
        // of 4 and a style span of 3, so both kinds of row fill all 12 columns.
        val spanCount = lcm(tonesCellCount, stylesCellCount)
        val toneSpanSize = spanCount / tonesCellCount
        val styleSpanSize = spanCount / stylesCellCount

        return SpanConfig(
            spanCount = spanCount,
            toneSpanSize = toneSpanSize,
            styleSpanSize = styleSpanSize,
            invisibleTonesCount = invisibleTones,
            invisibleStylesCount = invisibleStyles
        )
    }

    /** Measures the maximum physical pixel width required for any Tone item. */
    private fun measureMaxToneWidth(names: List<String>, descriptions: List<String>): Int {
        // Keeps the largest raw float width, then applies the margin and adds the padding once;
        // toInt truncates the result. Empty lists leave the result as just the padding.
        var maxWidth = 0f
        
        names.forEach { name ->
            val width = nameTextPaint.measureText(name)
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        
        descriptions.forEach { desc ->
            val width = descriptionTextPaint.measureText(desc)
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        
        // Apply safety margin
        return (maxWidth * MEASUREMENT_SAFETY_MARGIN + itemHorizontalOverhead).toInt()
    }

    /** Measures the maximum physical pixel width required for any Style item. */
    private fun measureMaxStyleWidth(names: List<String>): Int {
        var maxWidth = 0f
        
        names.forEach { name ->
            val width = nameTextPaint.measureText(name)
            if (width > maxWidth) {
                maxWidth = width
            }
        }

        return (maxWidth * MEASUREMENT_SAFETY_MARGIN + itemHorizontalOverhead).toInt()
    }

    /** Finds the largest divisor of count that is less than or equal to maxPerRow. */
    private fun findLargestDivisor(count: Int, maxPerRow: Int): Int {
        // Searches downward so the first hit is the largest; 1 always divides, so the loop returns
        // before the trailing line whenever maxPerRow is at least 1.
        for (i in maxPerRow downTo 1) {
            if (count % i == 0) {
                return i
            }
        }
        return 1
    }

    /** Computes the Least Common Multiple of two integers. */
    private fun lcm(a: Int, b: Int): Int = (a * b) / gcd(a, b)

    /** Computes the Greatest Common Divisor of two integers. */
    private fun gcd(a: Int, b: Int): Int {
        // Euclid's algorithm replaces the pair with (y, x mod y) until y is zero, e.g. (12, 8) ->
        // (8, 4) -> (4, 0) gives 4.
        var x = a
        var y = b
        while (y != 0) {
            val temp = y
            y = x % y
            x = temp
        }
        return x
    }

    /** Converts SP to PX. */
    private fun spToPx(sp: Float): Float {
        // SP conversion uses the display metrics' font scaling, so the user's text size setting
        // changes the measured widths and the resulting column counts.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
}
