/*
 * Raw server payload on free record eligibility; every field is nullable, and the dates are
 * timestamp strings that RecordsResponseMapper converts to UTC.
 */
package com.drasatra.tpandroid.core.records.service.response

data class FreeRecordAvailabilityResponse(
    val isFreePdfRecordEligible: Boolean?,
    val isFreePrintedRecordEligible: Boolean?,
    val hasUnlimitedFreePdfRecords: Boolean?,
    val has24HourFreePdfRecordsAccess: Boolean?,
    val lastFreePdfRecordDate: String?,
    val lastFreePrintedRecordDate: String?,
    val nextFreePdfRecordAvailableDate: String?,
    val nextFreePrintedRecordAvailableDate: String?
)
