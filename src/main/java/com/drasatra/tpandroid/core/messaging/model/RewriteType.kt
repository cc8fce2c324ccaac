/*
 * Lists the two kinds of rewrite a caller may request: style or tone.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class RewriteType {
    Style,
    Tone,
}
