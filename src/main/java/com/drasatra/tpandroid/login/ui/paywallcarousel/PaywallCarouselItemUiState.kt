/*
 * Holds what one plan card in the paywall carousel displays. Price, description and button each
 * vary by case, so each is a sealed interface and a `when` over it can cover every case. Only an
 * Upgrade button carries a StoreProduct, so it is the only case with something to purchase.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel

import com.revenuecat.purchases.models.StoreProduct

data class PaywallCarouselItemUiState(
    val planName: String, // Display name of the plan
    val priceState: PriceState, // Shows price or "Free"
    val descriptionState: DescriptionState, // Shows description or gone
    val featureList: List<String>, // List of features
    val buttonState: ButtonState, // Button text and action type
    val footerText: String, // Text shown below the plan
) {
    sealed interface PriceState {
        data class Paid(val price: String) : PriceState
        data object Free : PriceState
    }

    sealed interface DescriptionState {
        data class Visible(val text: String) : DescriptionState
        data object Gone : DescriptionState
    }

    /**
     * LearnMore and CurrentPlan carry no product, so pressing them cannot start a purchase.
     */
    sealed interface ButtonState {
        data class Upgrade(val text: String, val product: StoreProduct) : ButtonState // Real subscription upgrade with product
        data class LearnMore(val text: String) : ButtonState // Informational button without a product
        data object CurrentPlan : ButtonState // Already subscribed to this plan
    }
}
