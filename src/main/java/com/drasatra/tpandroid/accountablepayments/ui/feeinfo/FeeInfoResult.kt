/*
 * A parcelable result saying whether the caller should open the plan details.
 */
package com.drasatra.tpandroid.accountablepayments.ui.feeinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FeeInfoResult(
    val shouldNavigateToPlanDetails: Boolean
) : Parcelable
