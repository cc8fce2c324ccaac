/*
 * Wraps a country code string as an EditPhoneNumberUiState subtype, compared by value.
 */
package com.drasatra.tpandroid.settings.ui.account

data class CountryCodeUpdatedUiState(val countryCode: String) : EditPhoneNumberUiState()
