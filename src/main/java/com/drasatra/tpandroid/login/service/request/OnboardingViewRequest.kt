/*
 * Carries two integer values, screen and platform, for an onboarding view request.
 */
package com.drasatra.tpandroid.login.service.request

data class OnboardingViewRequest(
    val screen: Int,
    val platform: Int,
)
