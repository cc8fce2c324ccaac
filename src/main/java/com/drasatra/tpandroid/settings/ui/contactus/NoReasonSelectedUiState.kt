/*
 * Validation state emitted when no contact category has been chosen.
 */
package com.drasatra.tpandroid.settings.ui.contactus

internal data object NoReasonSelectedUiState: ContactUsUiState()
