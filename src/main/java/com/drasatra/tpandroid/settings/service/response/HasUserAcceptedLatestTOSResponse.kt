/*
 * Wraps a single flag for whether the latest TOS was accepted.
 */
package com.drasatra.tpandroid.settings.service.response

data class HasUserAcceptedLatestTOSResponse(
    val value: Boolean
)
