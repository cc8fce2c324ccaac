package com.drasatra.tpandroid.login.ui.matchstatus

/** UI state to show when setting the country code is successful. */
data class CountryCodeUpdatedUiState(
    val countryCode: String
) : MatchStatusUiState()
