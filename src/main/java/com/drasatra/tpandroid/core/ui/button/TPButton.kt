/*
 * Button that wraps its context in a ContextThemeWrapper with the Widget_DrasaTra_Button style, so
 * that style's theme values apply to every instance, including XML-inflated ones.
 */
package com.drasatra.tpandroid.core.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import com.drasatra.tpandroid.core.ui.R

class TPButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(
    ContextThemeWrapper(context, R.style.Widget_DrasaTra_Button),
    attrs,
    defStyleAttr
)
