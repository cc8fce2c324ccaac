/*
 * Declares one injection entry point taking a PlanDetailsFragment, for a component to implement.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public interface PlanDetailsFragment_GeneratedInjector {
  void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment);
}
