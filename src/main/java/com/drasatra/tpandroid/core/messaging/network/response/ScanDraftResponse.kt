/*
 * Draft scan result. Gson fills reason from the "reasonForScore" key; the other keys match the
 * property names.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class ScanDraftResponse(
    val score: Int?,
    val scanGuid: String?,
    @SerializedName("reasonForScore")
    val reason: String?
)
