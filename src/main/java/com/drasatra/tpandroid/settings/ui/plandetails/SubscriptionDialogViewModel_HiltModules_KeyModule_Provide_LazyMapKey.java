/*
 * Gives SubscriptionDialogViewModel's qualified class name as the lazy class key for KeyModule's
 * map entry.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

public final class SubscriptionDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.plandetails.SubscriptionDialogViewModel";
  static SubscriptionDialogViewModel keepFieldType;
}
