/*
 * Sections a navigation moves between; NavigationTrackingEvent writes the source's string to
 * from_location and the target's to feature.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class NavigationLocation(val location: String) {
    Calendar("calendar"),
    Calling("calling"),
    InfoLibrary("infolibrary"),
    Journal("journal"),
    Messages("messaging"),
    Payments("payments"),
    Records("records"),
    Settings("settings"),
    Vault("vault")
}
