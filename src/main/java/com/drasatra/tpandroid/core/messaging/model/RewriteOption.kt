/*
 * Pairs a named, described rewrite choice with its integer style value and RewriteType.
 */
package com.drasatra.tpandroid.core.messaging.model

data class RewriteOption(
    val name: String,
    val description: String,
    val styleValue: Int,
    val rewriteType: RewriteType,
)
