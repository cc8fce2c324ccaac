/*
 * Pairs the free-record status for PDF and printed records; either one is Unavailable when
 * omitted.
 */
package com.drasatra.tpandroid.core.records.model

data class FreeRecordAvailabilityModel(
    val pdfRecordAvailability: FreeRecordAvailability = FreeRecordAvailability.Unavailable,
    val printedRecordAvailability: FreeRecordAvailability = FreeRecordAvailability.Unavailable
)
