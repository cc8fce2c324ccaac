/*
 * Holds BuyMinutesViewModel's fully qualified class name as the string key for its lazy map
 * binding.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

public final class BuyMinutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel";
  static BuyMinutesViewModel keepFieldType;
}
