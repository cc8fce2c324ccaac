/*
 * Pairs a never-assigned static field typed as ConfirmPayBalanceViewModel with that class's fully
 * qualified name, the lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance;

public final class ConfirmPayBalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfirmPayBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel";
}
