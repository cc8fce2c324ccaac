/*
 * Stores PriceChangeViewModel's fully qualified class name as a string, used as the KeyModule lazy
 * class key.
 */
package com.drasatra.tpandroid.settings.ui.pricechange;

public final class PriceChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PriceChangeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.pricechange.PriceChangeViewModel";
}
