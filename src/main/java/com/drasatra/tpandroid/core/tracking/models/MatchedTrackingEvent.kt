/*
 * Base for events reporting a match with a coparent; it adds the coparent's id, kept as an Int, to
 * the base properties.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType

/**
 * Sealed, so its subclasses must be declared in this package and module.
 */
sealed class MatchedTrackingEvent(
    private val coparentUserId: Int
) : TrackingEvent(eventType = TrackingEventType.Matched) {
    companion object {
        private const val FieldCoparentId = "coparent_id"
    }

    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        properties[FieldCoparentId] = coparentUserId
        return properties
    }
}
