/*
 * Exposes one entry point that injects dependencies into a StandardPlanFragment instance.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

public interface StandardPlanFragment_GeneratedInjector {
  void injectStandardPlanFragment(StandardPlanFragment standardPlanFragment);
}
