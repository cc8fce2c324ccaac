/*
 * State set at the start of each send to clear earlier validation errors.
 */
package com.drasatra.tpandroid.settings.ui.contactus

internal data object ResetErrorUiState : ContactUsUiState()
