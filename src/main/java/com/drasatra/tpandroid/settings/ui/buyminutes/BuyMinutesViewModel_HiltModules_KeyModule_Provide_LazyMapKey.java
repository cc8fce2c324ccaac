/*
 * Gives BuyMinutesViewModel's qualified class name as the string key for KeyModule's lazily keyed
 * entry.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

public final class BuyMinutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel";
  static BuyMinutesViewModel keepFieldType;
}
