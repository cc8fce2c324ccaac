/*
 * Declares the hook through which the injector fills a PlanIntroFragment it is given.
 */
package com.drasatra.tpandroid.login.ui;

public interface PlanIntroFragment_GeneratedInjector {
  void injectPlanIntroFragment(PlanIntroFragment planIntroFragment);
}
