/*
 * Wraps the style list under the "communicationStyles" key. The list itself is nullable, so
 * callers must handle its absence.
 */
package com.drasatra.tpandroid.core.messaging.network.response

import com.google.gson.annotations.SerializedName

data class AvailableCommunicationStylesResponse(
    @SerializedName("communicationStyles")
    val communicationStyles: List<AvailableCommunicationStyleResponse>?
)
