/*
 * Int codes for call kind: -1 unknown; 0, 1, 2 phone, video, voicemail.
 */
package com.drasatra.mobile.core.db.domain

object CallType {
    const val UNKNOWN = -1
    const val PHONE = 0
    const val VIDEO = 1
    const val VOICEMAIL = 2
}
