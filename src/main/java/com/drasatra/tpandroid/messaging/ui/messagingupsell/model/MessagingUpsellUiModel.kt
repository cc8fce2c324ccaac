/*
 * Holds every text and icon the upsell dialog shows, with an original message and a suggested
 * message set side by side. Either drawable resource id may be null.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell.model

import androidx.annotation.DrawableRes

data class MessagingUpsellUiModel(
    val title: String,
    @DrawableRes
    val headerIcon: Int?,
    val description: String,
    val originalMessage: String,
    val suggestedLabel: String,
    val suggestedMessage: String,
    val ctaButtonText: String,
    val subscriptionDetails: String,
    val dismissText: String,
    @DrawableRes
    val iconDrawable: Int?,
    val priceText: String
)
