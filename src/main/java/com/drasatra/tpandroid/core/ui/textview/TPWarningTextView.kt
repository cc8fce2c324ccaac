package com.drasatra.tpandroid.core.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.drasatra.tpandroid.core.ui.R

/**
 * A text view for a warning, in the warning colour. Its default style comes from the theme overlay wrapped around the caller's context;
 * attributes set in the layout still win.
 */
open class TPWarningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(
    ContextThemeWrapper(context, R.style.ThemeOverlay_DrasaTra_TextView_Warning),
    attrs,
    defStyleAttr
)
