/*
 * Gson model for the show-sentiment setting.
 */
package com.drasatra.tpandroid.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * A null enabled value stays null, distinct from false.
 */
data class GetShowSentimentSettingResponse(
    @SerializedName("enabled") val isEnabled: Boolean?,
)
