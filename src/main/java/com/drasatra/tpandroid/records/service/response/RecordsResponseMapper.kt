/*
 * Converts time zone responses into TPTimeZone models. It drops any entry that is not enabled or
 * that lacks an ID, identifier or display name.
 */
package com.drasatra.tpandroid.records.service.response

import com.drasatra.tpandroid.records.model.TPTimeZone

class RecordsResponseMapper {
    companion object {
        fun getTimeZones(timeZoneResponses: List<TimeZoneResponse>): List<TPTimeZone> {
            return timeZoneResponses.mapNotNull {
                // A null enabled flag counts as disabled.
                val isEnabled = it.enabled == true
                if (isEnabled && it.isValid()) TPTimeZone(
                    itemId = it.itemID!!,
                    displayName = it.displayName!!,
                    identifier = it.identifier!!
                ) else null
            }
        }
    }
}
