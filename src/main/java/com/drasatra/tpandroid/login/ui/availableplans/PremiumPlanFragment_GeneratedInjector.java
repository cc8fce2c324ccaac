/*
 * Exposes one entry point that injects dependencies into a PremiumPlanFragment instance.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

public interface PremiumPlanFragment_GeneratedInjector {
  void injectPremiumPlanFragment(PremiumPlanFragment premiumPlanFragment);
}
