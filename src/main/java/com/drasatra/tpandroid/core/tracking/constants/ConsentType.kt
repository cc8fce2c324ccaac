/*
 * Consent categories, whose strings ConsentTrackingEvent writes under the category key.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class ConsentType(val consentType: String) {
    EMAIL("Email"),
    RELEASES_AND_UPDATES("releases_and_updates"),
    WEBINAR("webinar"),
    FEEDBACK("Feedback")
}
