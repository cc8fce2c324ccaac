/*
 * Holds PayBalanceViewModel's fully qualified name as the lazy class key, next to a static field
 * of that type left null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public final class PayBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel";
}
