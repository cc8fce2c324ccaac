/*
 * Declares one entry point that injects members into a PollingUpgradeDialogFragment instance.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

public interface PollingUpgradeDialogFragment_GeneratedInjector {
  void injectPollingUpgradeDialogFragment(PollingUpgradeDialogFragment pollingUpgradeDialogFragment);
}
