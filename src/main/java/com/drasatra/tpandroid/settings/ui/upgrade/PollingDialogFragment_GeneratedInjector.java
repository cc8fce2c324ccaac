/*
 * Declares the hook a Hilt component implements to inject PollingDialogFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

public interface PollingDialogFragment_GeneratedInjector {
  void injectPollingDialogFragment(PollingDialogFragment pollingDialogFragment);
}
