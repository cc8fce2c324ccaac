/*
 * Declares one injection entry point taking an UpgradeSubscriptionDialogFragment, for a component
 * to implement.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public interface UpgradeSubscriptionDialogFragment_GeneratedInjector {
  void injectUpgradeSubscriptionDialogFragment(
      UpgradeSubscriptionDialogFragment upgradeSubscriptionDialogFragment);
}
