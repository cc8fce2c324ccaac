package com.drasatra.tpandroid.core.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.drasatra.tpandroid.core.ui.R

/**
 * A text view for plain body text of the app. Its default style comes from the theme overlay wrapped around the caller's context;
 * attributes set in the layout still win.
 */
open class TPTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(
    ContextThemeWrapper(context, R.style.ThemeOverlay_DrasaTra_TextView_Plain),
    attrs,
    defStyleAttr
)
