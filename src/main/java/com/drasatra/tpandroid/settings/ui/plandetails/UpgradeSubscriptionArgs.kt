/*
 * Carries a possibly null SubscriptionType as a Parcelable argument for passing between screens.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Parcelable
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import kotlinx.parcelize.Parcelize

@Parcelize
class UpgradeSubscriptionArgs(
    val subscriptionType: SubscriptionType?
) : Parcelable
