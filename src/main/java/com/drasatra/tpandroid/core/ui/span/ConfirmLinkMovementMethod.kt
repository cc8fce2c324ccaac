/*
 * Hands taps on clickable spans in a TextView to a LinkConfirmationCallback instead of following
 * them. onTouchEvent maps the touch point to a character offset and collects the ClickableSpans
 * covering it. On ACTION_UP it picks the shortest of those spans, and extractUrlFromSpan turns it
 * into a string. The span's own onClick is never called here. Down and up events over a span are
 * both consumed, while all other touches go to LinkMovementMethod.
 */
package com.drasatra.tpandroid.core.ui.span

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A [LinkMovementMethod] subclass that always confirms link clicks.
 */
class ConfirmLinkMovementMethod(private val callback: LinkConfirmationCallback) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                // Find the text offset under the touch point; clicks are handed to the callback.
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Converts view coordinates into layout coordinates by removing padding and adding
                // scroll; for example, a touch at x=50 with 16px left padding and scrollX 0 gives
                // layout x=34.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // A zero-width range at the offset returns every ClickableSpan that covers that
                // character, so nested or overlapping spans can all match.
                val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    // ACTION_DOWN only claims the gesture, so the callback fires once per tap, on
                    // release.
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Use the span with the smaller range, as that's *probably*
                        // the intended span.
                        var fewestCharactersSpan = spans[0]
                        var shortestLength = buffer.getSpanEnd(fewestCharactersSpan) - buffer.getSpanStart(fewestCharactersSpan)
                        // spans[0] seeds the search, so the loop starts at index 1. Because the
                        // comparison is strict, a tie keeps the earlier span; lengths 20 and 5
                        // choose the 5-character span.
                        for (i in 1..spans.lastIndex) {
                            val span = spans[i]
                            val length = buffer.getSpanEnd(span) - buffer.getSpanStart(span)
                            if (shortestLength > length) {
                                shortestLength = length
                                fewestCharactersSpan = span
                            }
                        }

                        // If no string can be extracted, the callback is skipped but the event is
                        // still consumed below.
                        extractUrlFromSpan(fewestCharactersSpan, buffer)?.let {
                            callback.onLinkClicked(it)
                        }
                    }
                    // We touched a link, so claim the event to prevent
                    // something else from later grabbing it.
                    return true
                }
            }
        }
        // Moves, cancels, and touches that land on no span fall through to the default link
        // handling.
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun extractUrlFromSpan(span: ClickableSpan, buffer: Spannable): String? {
        // A URLSpan supplies its target directly, which can differ from the text shown.
        if (span is URLSpan) {
            return span.url
        }

        val start = buffer.getSpanStart(span)
        val end = buffer.getSpanEnd(span)
        // getSpanStart and getSpanEnd return -1 for a span that is no longer attached, so this
        // guard stops subSequence from throwing.
        if (start >= 0 && end <= buffer.length) {
            return buffer.subSequence(start, end).toString()
        }

        return null
    }
}
