/*
 * Gson-mapped reply giving one activity count per feature area; every count is nullable, so
 * callers must tell a missing value apart from zero.
 */
package com.drasatra.tpandroid.core.networking.response

import com.google.gson.annotations.SerializedName

data class GetActivityCountsResponse(
    @SerializedName("calendarEventCount")
    val calendarEventCount: Int?,

    @SerializedName("callCount")
    val callCount: Int?,

    @SerializedName("infoLibraryCardCount")
    val infoLibraryCardCount: Int?,

    @SerializedName("journalEntryCount")
    val journalEntryCount: Int?,

    @SerializedName("messageCount")
    val messageCount: Int?,

    @SerializedName("paymentCount")
    val paymentCount: Int?
)
