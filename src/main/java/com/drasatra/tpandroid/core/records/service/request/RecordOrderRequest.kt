/*
 * One item of a PDF record order; getRequestType turns a RecordType into the integer code sent as
 * type.
 */
package com.drasatra.tpandroid.core.records.service.request

import com.google.gson.annotations.SerializedName
import com.drasatra.tpandroid.core.records.model.RecordType

data class RecordOrderRequest(
    @SerializedName("iso")
    val signedAffidavit: Boolean = false,
    @SerializedName("ict")
    val callingTranscripts: Boolean? = null,
    @SerializedName("type")
    val recordType: Int) {

    companion object {
        /**
         * The when has no else branch, so adding a RecordType fails compilation until it is given
         * a code here.
         */
        fun getRequestType(type: RecordType) =
            when(type) {
                RecordType.MESSAGING -> 1
                RecordType.CALENDAR -> 2
                RecordType.JOURNAL -> 3
                RecordType.CALLING -> 4
                RecordType.INFO_LIBRARY -> 6
                RecordType.PAYMENTS -> 7
            }
    }
}
