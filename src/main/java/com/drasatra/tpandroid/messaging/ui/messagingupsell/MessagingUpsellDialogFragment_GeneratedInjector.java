/*
 * Declares one method that fills the dependencies of a given MessagingUpsellDialogFragment.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell;

public interface MessagingUpsellDialogFragment_GeneratedInjector {
  void injectMessagingUpsellDialogFragment(MessagingUpsellDialogFragment messagingUpsellDialogFragment);
}
