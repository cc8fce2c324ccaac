/*
 * Singleton UI state that makes the email-record dialog dismiss itself.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

data object DismissUiState : EmailRecordUiState()
