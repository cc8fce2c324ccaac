/*
 * Integer codes for where a tooltip sits relative to its anchor; the IntDef annotation lets lint
 * restrict parameters to these five values.
 */
package com.drasatra.tpandroid.utilities.tooltips

import androidx.annotation.IntDef

@Retention(value = AnnotationRetention.RUNTIME)
@IntDef(
    TooltipAlignStart,
    TooltipAlignTop,
    TooltipAlignEnd,
    TooltipAlignBottom,
    TooltipAlignCenter
)
annotation class TooltipAlignment

const val TooltipAlignStart = 0
const val TooltipAlignTop = 1
const val TooltipAlignEnd = 2
const val TooltipAlignBottom = 3
const val TooltipAlignCenter = 4
