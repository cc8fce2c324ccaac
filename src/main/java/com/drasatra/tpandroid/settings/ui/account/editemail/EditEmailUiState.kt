/*
 * Closed set of UI states that the edit email screen handles.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class EditEmailUiState : BaseUiState()
