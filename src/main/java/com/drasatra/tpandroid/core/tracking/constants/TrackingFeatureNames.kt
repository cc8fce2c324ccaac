/*
 * Feature strings for ActionTrackingEvent's feature key: the same set as NavigationLocation plus
 * Signup, with Messaging mapped to messaging.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class TrackingFeatureNames(val feature: String) {
    Calendar("calendar"),
    Calling("calling"),
    InfoLibrary("infolibrary"),
    Journal("journal"),
    Messaging("messaging"),
    Payments("payments"),
    Records("records"),
    Settings("settings"),
    Vault("vault"),
    Signup("signup")
}
