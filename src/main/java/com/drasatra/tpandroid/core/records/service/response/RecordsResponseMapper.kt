/*
 * Maps records service responses to domain models: getTimeZones keeps only enabled, valid, fully
 * populated time zones, and toFreeRecordAvailability checks the wrapper, normalises nullable flags
 * and dates, then picks one availability state each for PDF and printed records.
 */
package com.drasatra.tpandroid.core.records.service.response

import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailability
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailabilityModel
import com.drasatra.tpandroid.core.records.model.TPTimeZone
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

class RecordsResponseMapper {

    companion object {
        fun getTimeZones(timeZoneResponses: List<TimeZoneResponse>) : List<TPTimeZone> {
            // mapNotNull drops every rejected entry, so an empty or fully invalid list yields an
            // empty list.
            return timeZoneResponses.mapNotNull {
                val itemId = it.itemID
                val identifier = it.identifier
                val displayName = it.displayName
                if (it.enabled == true && it.isValid() && itemId != null && identifier != null && displayName != null) {
                    TPTimeZone(itemId, identifier, displayName)
                } else null
            }
        }

        fun toFreeRecordAvailability(response: BaseResponse<FreeRecordAvailabilityResponse>) : FreeRecordAvailabilityModel{
            response.checkForErrors()

            // A missing value on a call that passed the error check is raised as TPApiException
            // with code 0.
            val response = response.value
                ?: throw TPApiException(
                    0,
                    "Successful call for FreeRecordEligibility has empty value in response"
                )

            // Comparing with true maps null to false, so absent flags count as not eligible.
            val hasEligibility = response.isFreePdfRecordEligible == true
            val hasPrintedEligibility = response.isFreePrintedRecordEligible == true
            val hasUnlimitedAccess = response.hasUnlimitedFreePdfRecords == true
            val has24HourAccess = response.has24HourFreePdfRecordsAccess == true
            // Absent dates stay null; a present one is converted to UTC by DateTimeUtils.
            val lastPdfRedeemDate = response.lastFreePdfRecordDate?.let { DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(it) }
            val nextPdfAvailableDate = response.nextFreePdfRecordAvailableDate?.let { DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(it) }
            val lastPrintedRedeemDate = response.lastFreePrintedRecordDate?.let { DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(it) }
            val nextPrintedAvailableDate = response.nextFreePrintedRecordAvailableDate?.let { DateTimeUtils.convertTimestampWithVariableSecondFractionAndTimeZoneToUTC(it) }

            val availabilityModel = FreeRecordAvailabilityModel(
                pdfRecordAvailability = when {
                    // Order matters: unlimited or 24-hour access wins over eligibility, which wins
                    // over redemption history; for example, hasEligibility true with both dates
                    // set still gives Redeemable.
                    hasUnlimitedAccess || has24HourAccess -> FreeRecordAvailability.Available
                    hasEligibility -> FreeRecordAvailability.Redeemable
                    // Redeemed needs both dates; a last date without a next date falls to
                    // Unavailable.
                    lastPdfRedeemDate != null && nextPdfAvailableDate != null -> FreeRecordAvailability.Redeemed(lastPdfRedeemDate, nextPdfAvailableDate)
                    else -> FreeRecordAvailability.Unavailable
                },
                printedRecordAvailability = when {
                    // Printed records have no unlimited or 24-hour tier, so only eligibility and
                    // the two printed dates decide.
                    hasPrintedEligibility -> FreeRecordAvailability.Redeemable
                    lastPrintedRedeemDate != null && nextPrintedAvailableDate != null -> FreeRecordAvailability.Redeemed(lastPrintedRedeemDate, nextPrintedAvailableDate)
                    else -> FreeRecordAvailability.Unavailable
                }

            )

            return availabilityModel
        }


    }
}
