/*
 * Describes a move between app sections as an app_action event named navigation, with the target
 * section as its feature.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.NavigationLocation
import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType

class NavigationTrackingEvent(
    private val fromLocation: NavigationLocation?,
    private val toLocation: NavigationLocation
) : TrackingEvent(eventType = TrackingEventType.Action) {
    companion object {
        private const val FieldFeature = "feature"
        private const val FieldFromLocation = "from_location"
        private const val FieldName = "name"
    }

    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        // A null fromLocation leaves the from_location key out entirely rather than writing an
        // empty value.
        if (fromLocation != null) {
            properties[FieldFromLocation] = fromLocation.location
        }
        // The target goes under feature, so Calendar to Messages gives from_location calendar,
        // feature messaging and name navigation, plus the base event_type and timestamp.
        properties[FieldFeature] = toLocation.location
        properties[FieldName] = ActionEvent.Navigation.action
        return properties
    }
}
