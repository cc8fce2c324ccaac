/*
 * Exposes one entry point that injects dependencies into a FreePlanFragment instance.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

public interface FreePlanFragment_GeneratedInjector {
  void injectFreePlanFragment(FreePlanFragment freePlanFragment);
}
