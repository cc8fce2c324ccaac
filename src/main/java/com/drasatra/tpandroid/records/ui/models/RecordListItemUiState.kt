package com.drasatra.tpandroid.records.ui.models

import androidx.annotation.DrawableRes
import com.drasatra.tpandroid.core.records.model.RecordType

/**
 * UI state of a single record list item.
 */
data class RecordListItemUiState(
    val type: RecordType,
    @DrawableRes val iconRes: Int,
    val title: String,
    val infoText1: String?,
    val isInfoText1Visible: Boolean,
    val infoText2: String?,
    val isInfoText2Visible: Boolean,
    val infoText3: String?,
    val isInfoText3Visible: Boolean,
    val errorText: String?,
    val isErrorTextVisible: Boolean,
    val isPremiumFeatureChipVisible: Boolean,
    val isTranscriptsViewVisible: Boolean,
    val shouldPerformCardClickAction: Boolean,
    val isCardCheckboxVisible: Boolean,
    val shouldPerformCheckboxAction: Boolean,
)
