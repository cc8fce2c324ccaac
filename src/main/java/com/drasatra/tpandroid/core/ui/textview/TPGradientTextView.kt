package com.drasatra.tpandroid.core.ui.textview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.core.ui.R

/**
 * A text view whose letters are painted with the brand gradient, from start to end across its width.
 */
class TPGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(
    ContextThemeWrapper(context, R.style.ThemeOverlay_DrasaTra_TextView_Gradient),
    attrs,
    defStyleAttr
) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader spans the view's width, so it is rebuilt whenever the width changes.
        paint.shader = if (w > 0) {
            LinearGradient(
                0f, 0f, w.toFloat(), 0f,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.gradient_start),
                    ContextCompat.getColor(context, R.color.gradient_middle),
                    ContextCompat.getColor(context, R.color.gradient_end)
                ),
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }
}
