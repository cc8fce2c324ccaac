/*
 * Declares one injection entry point taking a TicketCreatedDialogFragment, for a component to
 * implement.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

public interface TicketCreatedDialogFragment_GeneratedInjector {
  void injectTicketCreatedDialogFragment(TicketCreatedDialogFragment ticketCreatedDialogFragment);
}
