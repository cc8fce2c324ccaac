/*
 * Request body that Gson writes with the integer noticeType under the key noticeType.
 */
package com.drasatra.tpandroid.core.purchases.network.request

import com.google.gson.annotations.SerializedName

data class AcknowledgePriceChangeNoticeRequest(
    @SerializedName("noticeType") val noticeType: Int
)
