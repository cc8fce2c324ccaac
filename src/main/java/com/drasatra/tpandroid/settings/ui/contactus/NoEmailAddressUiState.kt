/*
 * Validation state emitted when the email is missing or fails the email check.
 */
package com.drasatra.tpandroid.settings.ui.contactus

internal data object NoEmailAddressUiState: ContactUsUiState()
