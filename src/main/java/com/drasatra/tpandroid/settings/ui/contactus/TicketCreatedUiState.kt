/*
 * ContactUsUiState variant that holds only an email address for the ticket-created state.
 */
package com.drasatra.tpandroid.settings.ui.contactus

data class TicketCreatedUiState(
  val emailAddress: String
) : ContactUsUiState()
