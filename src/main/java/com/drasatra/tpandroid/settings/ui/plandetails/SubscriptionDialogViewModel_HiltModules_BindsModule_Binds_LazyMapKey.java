/*
 * Holds SubscriptionDialogViewModel's fully qualified class name as the string key for its lazy
 * map binding.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public final class SubscriptionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel";
  static SubscriptionDialogViewModel keepFieldType;
}
