/*
 * Records that the user accepted one consent category by adding fixed action and validity values
 * to the base event properties.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.ConsentType
import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType

class ConsentTrackingEvent(private val consentType: ConsentType) :
    TrackingEvent(eventType = TrackingEventType.Consent) {
    companion object {
        private const val FieldAction = "action"
        private const val FieldCategory = "category"
        private const val FieldValidUntil = "valid_until"

        private const val ValueAccept = "accept"
        private const val ValueUnlimited = "unlimited"
    }

    /**
     * Only the category varies; action is always accept and valid_until always unlimited, so
     * WEBINAR yields category webinar, action accept, valid_until unlimited, plus the base
     * event_type consent and timestamp.
     */
    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        properties[FieldAction] = ValueAccept
        properties[FieldCategory] = consentType.consentType
        properties[FieldValidUntil] = ValueUnlimited
        return properties
    }
}
