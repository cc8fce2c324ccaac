/*
 * Builds a GeneratePdfRecordRequest from the selected record types, email address and time zone
 * id, creating one RecordOrderRequest per selected type in selection order.
 */
package com.drasatra.tpandroid.core.records.service.request

import com.drasatra.tpandroid.core.records.model.RecordType

class RecordsRequestMapper {

    companion object {
        fun getGeneratePdfRecordRequest(selectedTypes: List<RecordType>, emailAddress: String, includeCallTranscripts: Boolean, timeZoneId: Int) : GeneratePdfRecordRequest {
            return GeneratePdfRecordRequest(
                timeZoneId,
                emailAddress,
                selectedTypes.map { getRecordOrderRequest(it, includeCallTranscripts) }
            )
        }

        private fun getRecordOrderRequest(type: RecordType, includeCallTranscripts: Boolean) : RecordOrderRequest {
            // Only the CALLING item carries the transcript flag; other types get null, and
            // signedAffidavit keeps its false default.
            return RecordOrderRequest(
                recordType = RecordOrderRequest.getRequestType(type),
                callingTranscripts = if (type == RecordType.CALLING) includeCallTranscripts else null
            )
        }
    }
}
