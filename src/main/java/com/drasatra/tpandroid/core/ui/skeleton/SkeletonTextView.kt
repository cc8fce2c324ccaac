/*
 * Draws stacked rounded bars as a text placeholder and holds no text of its own. The init block
 * reads the styled attributes once and fixes corner radius, color, fixed line count, bar height
 * and line stride. onDraw reads only these and the current size and padding. Paint alpha is the
 * only value that keeps changing: the animator started from attach and visibility callbacks writes
 * it and invalidates, so each frame redraws at the new alpha.
 */
package com.drasatra.tpandroid.core.ui.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

/**
 * A loading-placeholder view that draws rounded bars with a pulsing alpha.
 * Bar heights and line spacing are derived from the resolved text metrics.
 */
class SkeletonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius: Float = 0f
    private var fixedLineCount: Int = 0
    private var barHeight = 0f
    private var lineStride = 0f
    private var animator: ValueAnimator? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SkeletonTextView,
            defStyleAttr,
            0,
        )
        try {
            cornerRadius = typedArray.getDimension(
                R.styleable.SkeletonTextView_skeletonCornerRadius,
                resources.getDimension(R.dimen.skeleton_corner_radius),
            )
            paint.color = typedArray.getColor(
                R.styleable.SkeletonTextView_skeletonLineColor,
                getColorResCompat(context, R.attr.textColorSecondary),
            )
            // Set after the color because setting a color also replaces the alpha with the color's
            // own.
            paint.alpha = ALPHA_MAX
            fixedLineCount = typedArray.getInt(R.styleable.SkeletonTextView_skeletonLineCount, 0)
            // A missing appearance gives id 0, which selects the small text size and no extra line
            // spacing.
            resolveTextMetrics(typedArray.getResourceId(R.styleable.SkeletonTextView_skeletonTextAppearance, 0))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Derives the bar height from the font metrics of the given text appearance (or the
     * small text size when there is none), and the line stride from the line height plus
     * the appearance's lineSpacingExtra.
     */
    private fun resolveTextMetrics(textAppearanceResId: Int) {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        if (textAppearanceResId != 0) {
            TextAppearanceSpan(context, textAppearanceResId).updateDrawState(textPaint)
        } else {
            textPaint.textSize = resources.getDimension(R.dimen.small_text_size)
        }
        val metrics = textPaint.fontMetrics
        // Ascent is negative, so this is the full glyph height; e.g. ascent -16 and descent 4 give
        // 20, and a bar of 11.
        val lineHeight = metrics.descent - metrics.ascent
        barHeight = lineHeight * BAR_HEIGHT_RATIO
        val lineSpacingExtra = resolveLineSpacingExtra(textAppearanceResId)
        lineStride = lineHeight + lineSpacingExtra
    }

    private fun resolveLineSpacingExtra(textAppearanceResId: Int): Float {
        if (textAppearanceResId == 0) return 0f
        val attrs = context.obtainStyledAttributes(
            textAppearanceResId,
            intArrayOf(android.R.attr.lineSpacingExtra),
        )
        return try {
            // Index 0 is the single attribute requested; an appearance without it adds no spacing.
            attrs.getDimension(0, 0f)
        } finally {
            attrs.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // This also keeps the division by lineStride below from running on zero.
        if (lineStride <= 0f) return
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val lineCount = if (fixedLineCount > 0) {
            fixedLineCount
        } else {
            // Allow the last line's slot to drop its tail gap so a line isn't lost to measurement.
            val tailAdjusted = contentHeight + (lineStride - barHeight)
            maxOf(1, (tailAdjusted / lineStride).toInt())
        }
        val widthRatios = computeWidthRatios(lineCount)
        val availableWidth = (width - paddingStart - paddingEnd).toFloat()
        val left = paddingStart.toFloat()
        for (i in 0 until lineCount) {
            val top = paddingTop + i * lineStride
            val bottom = top + barHeight
            // A fixed line count too large for the height is cut at the first bar crossing the
            // bottom padding; the maxOf(1) fallback can also end here with nothing drawn.
            if (bottom > height - paddingBottom) break
            val right = left + availableWidth * widthRatios[i]
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Also called for changes on an ancestor; only VISIBLE restarts the pulse, and INVISIBLE
        // and GONE both stop it.
        if (visibility == VISIBLE) startPulse() else stopPulse()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown needs this view and all ancestors visible, so a view attached while hidden waits
        // for the visibility callback.
        if (isShown) startPulse()
    }

    override fun onDetachedFromWindow() {
        stopPulse()
        super.onDetachedFromWindow()
    }

    private fun startPulse() {
        // Attach and visibility callbacks can both fire, and this check keeps a second animator
        // from starting.
        if (animator?.isRunning == true) return
        // One cycle fades from 60 down to 25 and back over 1200 ms, then repeats until cancelled.
        animator = ValueAnimator.ofInt(ALPHA_MAX, ALPHA_MIN, ALPHA_MAX).apply {
            duration = PULSE_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { anim ->
                paint.alpha = anim.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    private fun stopPulse() {
        animator?.cancel()
        animator = null
    }

    /** Relative widths of each skeleton bar as a fraction of the available width. */
    private fun computeWidthRatios(lineCount: Int): FloatArray {
        // E.g. three lines give 1, 0.85 and 0.6 of the width; two give 0.85 and 0.6; one gives
        // 0.6.
        return FloatArray(lineCount) { i ->
            when {
                lineCount == 1 -> RATIO_LAST_LINE
                i == lineCount - 1 -> RATIO_LAST_LINE
                i == lineCount - 2 -> RATIO_SECOND_TO_LAST_LINE
                else -> RATIO_FULL_LINE
            }
        }
    }

    companion object {
        private const val ALPHA_MIN = 25
        private const val ALPHA_MAX = 60
        private const val PULSE_DURATION_MS = 1200L
        private const val BAR_HEIGHT_RATIO = 0.55f
        private const val RATIO_FULL_LINE = 1f
        private const val RATIO_SECOND_TO_LAST_LINE = 0.85f
        private const val RATIO_LAST_LINE = 0.6f
    }
}
