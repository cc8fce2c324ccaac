/*
 * Stores PlanDetailsViewModel's qualified class name as the string key for Dagger's lazily keyed
 * binding.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public final class PlanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel";
  static PlanDetailsViewModel keepFieldType;
}
