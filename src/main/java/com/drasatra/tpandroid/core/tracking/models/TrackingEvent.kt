/*
 * Common parent of the tracking models: it fills event_type and the current timestamp, and each
 * subclass calls it first, then adds its own keys to the returned map.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType
import java.time.Instant

open class TrackingEvent(val eventType: TrackingEventType) {
    companion object {
        private const val FieldCustomerIds = "customer_ids"
        private const val FieldEventType = "event_type"
        private const val FieldTimestamp = "timestamp"
        private const val FieldUpdateTimestamp = "update_timestamp"
    }

    open fun getProperties(): HashMap<String, Any> {
        val properties = HashMap<String, Any>()
        // The time is read on every call, so two calls can give different timestamps; it is stored
        // as whole epoch seconds in a string, such as "1700000000".
        val instant = Instant.now()
        val currentTimeStamp = instant.epochSecond.toString()
        properties[FieldEventType] = eventType.eventType
        properties[FieldTimestamp] = currentTimeStamp
        return properties
    }
}
