/*
 * Holds a single flag saying whether to show the post-match screen.
 */
package com.drasatra.tpandroid.login.service.models

data class PostMatchPayWallEligibility(
    val showPostMatchScreen: Boolean,
)
