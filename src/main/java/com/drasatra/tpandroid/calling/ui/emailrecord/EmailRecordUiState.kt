/*
 * Closed set of UI states for the email-record dialog, built on BaseUiState.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class EmailRecordUiState : BaseUiState()
