/*
 * Tells the view which country code to show after a selection.
 */
package com.drasatra.tpandroid.login.ui.twofactor

data class CountryCodeUpdatedUiState(val countryCode: String): AddTwoFactorUiState()
