/*
 * Holds the user's separate permissions for phone calls and video calls.
 */
package com.drasatra.tpandroid.settings.domain.model

internal data class CallSettings(
    val allowPhoneCalls: Boolean,
    val allowVideoCalls: Boolean,
)
