/*
 * Holds the user's phone and video call permission flags together.
 */
package com.drasatra.tpandroid.settings.models

data class CallSettings(
    val allowPhoneCalls: Boolean,
    val allowVideoCalls: Boolean,
)
