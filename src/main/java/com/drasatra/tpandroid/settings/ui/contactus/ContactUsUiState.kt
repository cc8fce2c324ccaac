/*
 * Defines the closed set of state types for the contact screen.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class ContactUsUiState : BaseUiState()
