/*
 * Resource IDs for the warning card's icon, icon tint and message.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

data class DocumentVerificationCardState(
    val iconRes: Int,
    val iconTintRes: Int,
    val messageRes: Int,
)
