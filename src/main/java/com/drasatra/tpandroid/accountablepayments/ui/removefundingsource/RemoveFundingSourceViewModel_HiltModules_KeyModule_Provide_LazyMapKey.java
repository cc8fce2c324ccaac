/*
 * Keeps RemoveFundingSourceViewModel's full class name as a string key for a lazy class map, plus
 * a static field of that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

public final class RemoveFundingSourceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel";

  static RemoveFundingSourceViewModel keepFieldType;
}
