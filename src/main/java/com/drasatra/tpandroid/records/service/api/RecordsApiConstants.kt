/*
 * Holds the same relative endpoint paths as the RecordsApi companion, each built from a prefix
 * segment and an action name.
 */
package com.drasatra.tpandroid.records.service.api

internal class RecordsApiConstants {
    companion object {
        private const val Records = "Records"
        private const val MyAccount = "MyAccount"

        const val RequestPdfRecord = "${Records}/RequestPdfRecord"
        const val GetTimeZones = "$MyAccount/GetTimeZones"
    }
}
