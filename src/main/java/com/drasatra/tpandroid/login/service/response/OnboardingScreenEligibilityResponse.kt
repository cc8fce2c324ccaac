/*
 * Response carrying one flag for whether the post-match screen is shown.
 */
package com.drasatra.tpandroid.login.service.response

data class OnboardingScreenEligibilityResponse(
    val showPostMatchScreen: Boolean,
)
