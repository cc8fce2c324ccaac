/*
 * Declares the empty sealed base for email record dialog UI states.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

sealed class EmailRecordUiState
