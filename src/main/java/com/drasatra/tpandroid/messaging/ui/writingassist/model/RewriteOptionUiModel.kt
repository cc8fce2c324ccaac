/*
 * Models a rewrite option as either a Tone or a Style; both carry the same three fields, so
 * callers branch only on the type.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.model

sealed interface RewriteOptionUiModel {
    val name: String
    val description: String
    val styleValue: Int

    data class Tone(
        override val name: String,
        override val description: String,
        override val styleValue: Int
    ) : RewriteOptionUiModel

    /**
     * Equal field values never make a Style equal a Tone.
     */
    data class Style(
        override val name: String,
        override val description: String,
        override val styleValue: Int
    ) : RewriteOptionUiModel
}
