/*
 * Declares the one method that injects dependencies into a CallingSetupCompleteFragment instance.
 */
package com.drasatra.tpandroid.settings.ui.callingsetupcomplete;

public interface CallingSetupCompleteFragment_GeneratedInjector {
  void injectCallingSetupCompleteFragment(CallingSetupCompleteFragment callingSetupCompleteFragment);
}
