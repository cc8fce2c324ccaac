/*
 * Describes one record type in a PDF order, serialized by Gson under short JSON keys, and maps the
 * UI enum to the numeric type code the server expects.
 */
package com.drasatra.tpandroid.records.service.request

import com.google.gson.annotations.SerializedName
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListItemType

data class RecordOrderRequest(
    @SerializedName("iso")
    val signedAffidavit: Boolean = false,
    @SerializedName("ict")
    val callingTranscripts: Boolean? = null,
    @SerializedName("type")
    val recordType: Int
) {
    companion object {
        // Translate from the enum to the actual value the server expects
        fun getRequestType(type: RecordsListItemType): Int {
            // The when is used as an expression over an enum, so it must be exhaustive: a new enum
            // value will not compile until it gets a code here.
            return when (type) {
                RecordsListItemType.Calendar -> 2
                RecordsListItemType.Journal -> 3
                RecordsListItemType.Messaging -> 1
                RecordsListItemType.Calling -> 4
                RecordsListItemType.InfoLibrary -> 6
                RecordsListItemType.Payments -> 7
            }
        }
    }
}
