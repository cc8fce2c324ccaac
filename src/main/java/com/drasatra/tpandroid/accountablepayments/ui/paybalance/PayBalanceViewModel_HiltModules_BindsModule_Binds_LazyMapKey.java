/*
 * Pairs a never-assigned static field typed as PayBalanceViewModel with that class's fully
 * qualified name, the lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public final class PayBalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PayBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel";
}
