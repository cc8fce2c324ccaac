/*
 * Request body whose single boolean, enabled, turns the show-sentiment setting on or off.
 */
package com.drasatra.tpandroid.settings.network.request

data class UpdateShowSentimentSettingRequest(
    val enabled: Boolean
)
