/*
 * Rounds a Float up to two decimal places via its decimal string, away from zero, so 1.231 becomes
 * 1.24 and -1.231 becomes -1.24.
 */
package com.drasatra.tpandroid.core.accountablepayments.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.asMoney(): Float {
    return BigDecimal(this.toString())
        .setScale(2, RoundingMode.UP)
        .toFloat()
}
