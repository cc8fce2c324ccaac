/*
 * Declares one injection entry point taking a ManageSubscriptionDialogFragment, for a component to
 * implement.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public interface ManageSubscriptionDialogFragment_GeneratedInjector {
  void injectManageSubscriptionDialogFragment(
      ManageSubscriptionDialogFragment manageSubscriptionDialogFragment);
}
