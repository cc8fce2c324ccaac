/*
 * Validation state emitted when a logged-out user leaves the name empty.
 */
package com.drasatra.tpandroid.settings.ui.contactus

internal data object NoNameUiState: ContactUsUiState()
