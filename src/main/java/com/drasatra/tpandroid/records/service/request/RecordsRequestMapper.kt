/*
 * Builds the PDF record request from the chosen UI types. Each type becomes one order item, in
 * input order, and the time zone and email are shared by the whole request.
 */
package com.drasatra.tpandroid.records.service.request

import com.drasatra.tpandroid.records.ui.recordsList.RecordsListItemType

class RecordsRequestMapper {

    companion object {
        fun getGeneratePdfRecordRequest(
            types: List<RecordsListItemType>,
            emailAddress: String,
            includeTranscripts: Boolean,
            timeZoneId: Int
        ): GeneratePdfRecordRequest {
            // An empty types list yields a request with no order items, and duplicate types
            // produce duplicate items.
            val requestRecordItems = types.map { type ->
                getRecordOrderRequest(type, includeTranscripts)
            }
            return GeneratePdfRecordRequest(
                timeZoneId = timeZoneId,
                emailAddress = emailAddress,
                recordOrderRequests = requestRecordItems
            )
        }


        private fun getRecordOrderRequest(type: RecordsListItemType, includeTranscripts: Boolean): RecordOrderRequest {
            // Example: Calling with includeTranscripts true gives callingTranscripts true and
            // recordType 4, while Journal gives null and 3. signedAffidavit stays at its default
            // false.
            return RecordOrderRequest(
                callingTranscripts = if (type == RecordsListItemType.Calling) includeTranscripts else null,
                recordType = RecordOrderRequest.getRequestType(type)
            )
        }
    }
}
