package com.drasatra.tpandroid.login.ui.availableplans.model

import com.revenuecat.purchases.models.StoreProduct

/**
 * Represents the UI state for a single subscription plan.
 */
data class PlanDetailsUiState(
    val planName: String,
    val storeProduct: StoreProduct?,
    val planIconResId: Int,
    val planCardTheme: PlanCardTheme,
    val cardStrokeColor: Int,
    val selectedStrokeColor: Int,
    val planQualifier: String?,
    val price: String,
    val rate: String?,
    val savings: String?,
    val featuresHeader: String?,
    val featuresResId: Int,
    val buttonText: String,
    val buttonEnabled: Boolean,
    val isPlanQualifierVisible: Boolean = planQualifier != null,
    val isRateVisible: Boolean = rate != null,
    val isSavingsVisible: Boolean = savings != null,
    val isFeatureHeaderVisible: Boolean = featuresHeader != null
) : PlanListItemUiState
