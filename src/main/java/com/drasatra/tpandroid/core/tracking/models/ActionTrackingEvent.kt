/*
 * Builds the property map for a user action: the base event_type app_action and timestamp, plus
 * the feature and action name strings.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames

class ActionTrackingEvent(
    private val actionEvent: ActionEvent,
    private val feature: TrackingFeatureNames
) : TrackingEvent(eventType = TrackingEventType.Action) {
    companion object {
        private const val FieldFeature = "feature"
        private const val FieldName = "name"
    }

    /**
     * Starts from the base map so event_type and timestamp stay, then adds two keys; CreateEntry
     * in Journal gives feature journal and name created_entry.
     */
    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        properties[FieldFeature] = feature.feature
        properties[FieldName] = actionEvent.action
        return properties
    }
}
