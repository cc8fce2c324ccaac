/*
 * Singleton EmailRecordUiState case with no fields, so every use shares one instance.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

data object DismissUiState : EmailRecordUiState()
