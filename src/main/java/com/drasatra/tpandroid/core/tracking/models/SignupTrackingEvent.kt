/*
 * Reports a signup milestone as a signup event that carries the milestone's string under action.
 */
package com.drasatra.tpandroid.core.tracking.models

import com.drasatra.tpandroid.core.tracking.constants.SignupAction
import com.drasatra.tpandroid.core.tracking.constants.TrackingEventType

class SignupTrackingEvent(
    private val signupAction: SignupAction
) : TrackingEvent(eventType = TrackingEventType.Signup) {
    companion object {
        /**
         * Inside this class, the unqualified name SignupAction as a value resolves to this string
         * key rather than the imported enum, so getProperties indexes the map with it.
         */
        private const val SignupAction = "action"
    }

    override fun getProperties(): HashMap<String, Any> {
        val properties = super.getProperties()
        properties[SignupAction] = signupAction.action
        return properties
    }
}
