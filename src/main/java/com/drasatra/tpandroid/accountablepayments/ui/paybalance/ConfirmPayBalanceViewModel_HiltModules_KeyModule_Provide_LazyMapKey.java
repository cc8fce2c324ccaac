/*
 * Holds ConfirmPayBalanceViewModel's fully qualified name as the lazy class key, next to a static
 * field of that type left null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public final class ConfirmPayBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfirmPayBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel";
}
