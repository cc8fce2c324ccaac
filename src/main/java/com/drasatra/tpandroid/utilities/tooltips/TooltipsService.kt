/*
 * Shows one-off text tooltips next to a view using the Balloon library. showTooltip builds a
 * balloon through createBalloon, which sets the themed background and text colors first and then
 * runs the caller's block, so the block's settings come later and can replace them. The balloon is
 * then shown on the anchor's side chosen by the alignment code. The service keeps no state between
 * calls.
 */
package com.drasatra.tpandroid.utilities.tooltips

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TooltipsService @Inject constructor() {
    fun showTooltip(
        anchorView: View,
        @StringRes stringResId: Int,
        @TooltipAlignment alignment: Int,
        arrowPosition: Float = 0.5f,
    ) {
        val balloon = createBalloon(anchorView.context) {
            setText(anchorView.context.getString(stringResId))
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setPadding(12)
            setTextSize(14f)
            setArrowPosition(arrowPosition)
            setIsVisibleArrow(false)
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }

        // Any value other than the four codes handled here, including TooltipAlignBottom and
        // out-of-range integers, shows the tooltip below the anchor.
        when (alignment) {
            TooltipAlignStart -> balloon.showAlignStart(anchorView)
            TooltipAlignTop -> balloon.showAlignTop(anchorView)
            TooltipAlignCenter -> balloon.showAtCenter(anchorView)
            TooltipAlignEnd -> balloon.showAlignEnd(anchorView)
            else -> balloon.showAlignBottom(anchorView)
        }
    }

    private fun createBalloon(context: Context, block: Balloon.Builder.() -> Unit): Balloon {
        return Balloon.Builder(context).apply {
            // Colors come from theme attributes of the anchor's context, so they follow that
            // view's theme.
            setBackgroundColor(getColorResCompat(context, R.attr.tooltipBackgroundColor))
            setTextColor(getColorResCompat(context, R.attr.tooltipTextColor))
            block()
        }.build()
    }
}
