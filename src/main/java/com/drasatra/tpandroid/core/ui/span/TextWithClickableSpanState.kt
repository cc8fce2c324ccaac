package com.drasatra.tpandroid.core.ui.span

import androidx.annotation.AttrRes

/**
 * A text of which the parts [spans] are clickable: they are painted in the colour of the theme attribute
 * [spanColorAttr] and, when [isUnderlined], underlined. Built into a CharSequence by [ClickableSpanFactory].
 */
class TextWithClickableSpanState(
    val text: String,
    @AttrRes val spanColorAttr: Int,
    val isUnderlined: Boolean,
    vararg val spans: String,
)
