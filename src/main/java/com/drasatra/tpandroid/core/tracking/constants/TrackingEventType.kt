/*
 * The event_type values TrackingEvent writes; Action ("app_action") is shared by action and
 * navigation events.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class TrackingEventType(val eventType: String) {
    Screen("screen"),
    Action("app_action"),
    Consent("consent"),
    Matched("matched"),
    Settings("settings"),
    Signup("signup"),
    Subscription("subscription")
}
