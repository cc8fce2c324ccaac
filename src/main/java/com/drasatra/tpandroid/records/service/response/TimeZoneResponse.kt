/*
 * Holds one time zone entry as received, with every field nullable.
 */
package com.drasatra.tpandroid.records.service.response

data class TimeZoneResponse(
    val itemID: Int?,
    val identifier: String?,
    val displayName: String?,
    val enabled: Boolean?,
) {
    /**
     * Ignores enabled, which the mapper checks separately.
     */
    fun isValid(): Boolean {
        return this.itemID != null
                && this.identifier != null
                && this.displayName != null
    }
}
