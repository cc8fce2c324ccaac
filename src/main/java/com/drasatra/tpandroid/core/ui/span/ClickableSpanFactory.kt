package com.drasatra.tpandroid.core.ui.span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

/**
 * Builds the clickable text of a [TextWithClickableSpanState]. The TextView showing it needs a link movement
 * method for the spans to receive taps.
 */
object ClickableSpanFactory {

    /**
     * Each span text is made clickable where it first occurs in the text (a span text missing from the text is
     * skipped); a tap calls [onClick] with that span text.
     */
    fun create(context: Context, state: TextWithClickableSpanState, onClick: (String) -> Unit): CharSequence {
        val spannable = SpannableString(state.text)
        val color = context.getColorResCompat(state.spanColorAttr)
        state.spans.forEach { spanText ->
            val start = state.text.indexOf(spanText)
            if (spanText.isEmpty() || start < 0) return@forEach
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(spanText)

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = state.isUnderlined
                    }
                },
                start,
                start + spanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
