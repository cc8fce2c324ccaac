/*
 * Holds one time zone entry from a service response; isValid checks only ID, identifier and
 * display name, not enabled.
 */
package com.drasatra.tpandroid.core.records.service.response

data class TimeZoneResponse(
    val itemID: Int?,
    val identifier: String?,
    val displayName: String?,
    val enabled: Boolean?
) {
    fun isValid(): Boolean {
        return itemID != null && identifier != null && displayName != null
    }
}
