/*
 * Maps the JSON key eventID onto a nullable eventId through Gson.
 */
package com.drasatra.tpandroid.calendar.network.response

import com.google.gson.annotations.SerializedName

data class CreateEventResponse(
    @SerializedName("eventID")
    val eventId: Int?
)
