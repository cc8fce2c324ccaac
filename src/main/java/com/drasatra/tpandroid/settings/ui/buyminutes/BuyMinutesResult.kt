/*
 * Parcelable wrapper around one non-null MinuteProduct, so a chosen product can travel inside a
 * Bundle.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import android.os.Parcelable
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import kotlinx.parcelize.Parcelize

@Parcelize
class BuyMinutesResult(
    val minutesProduct: MinuteProduct,
) : Parcelable
