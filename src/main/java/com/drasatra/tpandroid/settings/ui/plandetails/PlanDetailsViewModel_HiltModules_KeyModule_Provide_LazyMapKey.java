/*
 * Keeps PlanDetailsViewModel's qualified class name as the lazy map key for KeyModule's provided
 * entry.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public final class PlanDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel";
  static PlanDetailsViewModel keepFieldType;
}
